/*
 * Part of the stand-in for the platform's server (see Backend).
 */
package stubserver;

final class NewsApi {
    static void register(Backend backend) {
    }
}
