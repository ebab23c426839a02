/*
 * Contract for any type that can hand out a Session through getSession.
 */
package app.session;

public interface SessionProvider {
    Session getSession();
}
