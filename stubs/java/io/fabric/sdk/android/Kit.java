// Stand-in for Fabric's Kit (io.fabric.sdk.android.Kit).
// Not the real SDK: the crash reporting service is not rebuilt; a kit is only something to hand to Fabric.
package io.fabric.sdk.android;

/**
 * Unlike the real Kit, this declares no abstract methods.
 */
public abstract class Kit {
}
