// Stand-in for the ad network's ad request, not rebuilt here: it carries nothing.
package adrequest;

public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
