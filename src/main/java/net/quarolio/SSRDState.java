/*
 * Holds a per-thread flag, false until set, marking sub-level rendering.
 */
package net.quarolio;

public final class SSRDState {

    public static final ThreadLocal<Boolean> IS_SUBLEVEL_RENDER = ThreadLocal.withInitial(() -> false);
}
