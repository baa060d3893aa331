// Stand-in for the ad SDK's listener type, not rebuilt here; nothing of it is called.
package adhelpers;

public interface AdListener {
}
