/*
 * Acts as a component factory whose behaviour is chosen by kind. For kind 0 it reads a value from
 * the Android Context held by the container, picks which value by the payload's extractor index,
 * and wraps it together with name in a LibraryVersion. For any other kind the payload is a
 * component whose own factory is called with the same container, inside a trace section labelled
 * name. The fields are fixed at construction, and each call to h computes its result afresh.
 */
package library.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.extractors.IndexedExtractor;

import z9.s_2;

public final class LibraryVersionFactory implements z9.e_2 {
    public final int kind;
    public final String name;
    public final Object payload;

    /**
     * Arguments arrive in the order name, kind, payload, which differs from the order the fields
     * are declared in.
     */
    public LibraryVersionFactory(String name, int kind, Object payload) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    // Kind 0 builds a library version from an extractor; any other kind runs a component's factory inside a trace section
    @Override
    public final Object h(s_2 container) {
        String version;
        int kind = this.kind;
        Object payload = this.payload;
        String name = this.name;
        switch(kind) {
            case 0:
                // For kind 0 the payload must be a VersionExtractor that is also an
                // IndexedExtractor; otherwise one of the two casts throws a ClassCastException.
                VersionExtractor extractor = (VersionExtractor) payload;
                // The container must supply a Context, because every branch of the index switch
                // calls into it.
                Context context = (Context) container.get(Context.class);
                int index = ((IndexedExtractor) extractor).index;
                // 18: target SDK, 19: minimum SDK, 20: device type, otherwise the installer package
                switch(index) {
                    case 18:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // version falls back to an empty string when ApplicationInfo is null, so
                        // the LibraryVersion constructor receives a non-null value here.
                        version = "";
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 19:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        version = "";
                        if (applicationInfo2 != null) {
                            version = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 20:
                        // Features are tested in this order and the first one the device reports
                        // wins, so a device reporting both tv and watch yields tv. A device
                        // reporting none of them gives an empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        } else {
                            version = "";
                        }
                        break;
                    default:
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // in that case version stays empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        version = "";
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                // Whichever value was read is paired with name, which becomes the library name.
                return new LibraryVersion(name, version);
            default:
                z9.b_2 component = (z9.b_2) payload;
                try {
                    Trace.beginSection(name);
                    // The component factory's result is returned unchanged. The finally block ends
                    // the trace section even when that factory throws, which keeps the begin and
                    // end calls paired on this thread.
                    return component.f.h(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
