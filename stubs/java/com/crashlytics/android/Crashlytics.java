// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics).
// Not the real SDK: the crash reporting service is not rebuilt; this kit reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
