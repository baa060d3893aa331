// Stand-in for the ad network's load error, not rebuilt here: it says why no ad loaded.
package adrequest;

public class LoadError {
    private final String message;

    public LoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
