/*
 * Gathers unrelated behaviours in one class whose int mode, set by the constructor, picks a branch
 * in some methods. It checks byte ranges for well-formed UTF-8 and finds Guava's Finalizer class
 * through an isolated URL class loader or the system class loader. It also registers a JVM
 * shutdown hook named after an executor, and computes sizes, bottom trims and value pairs for fade
 * and fit evaluation. Several interface methods do nothing or return fixed values. Apart from
 * constructor chaining, methods call each other only where the finalizer loader uses
 * getFinalizerUrl and the validity check uses findMalformedUtf8.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.zzle;
import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.android.gms.internal.play_billing.zzbo;
import com.google.android.gms.stats.zzd;
import com.google.common.base.FinalizableReferenceQueue;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

import e6.FitEvaluator;
import e6.FitResult;
import e6.ValueLerp;

import eightbitlab.com.blurview.BlurAlgorithm;

import f6.BoundsFitEvaluator;
import f6.FractionLerp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import l6.ClassSource;

import app.telemetry.sync.ActivityState;

public final class CompositeHelper
        implements zzh,
        zze,
        zzle,
        zzbo,
        zzd,
        e6.FadeEvaluator,
        FitEvaluator,
        f6.AlphaFadeEvaluator,
        BoundsFitEvaluator,
        ClassSource,
        d7.Callback,
        BlurAlgorithm {

    /**
     * Read by buildColorStops (10), buildColorSteps (13), loadFinalizerClass (16) and
     * findMalformedUtf8 (4); any other value takes the default branches. It is public and
     * non-final, so changing it later switches later calls.
     */
    public int mode;

    /**
     * Mode 19 matches no case, so every switch takes its default branch.
     */
    public CompositeHelper() {
        this(19);
    }

    public CompositeHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Only the first argument is kept.
     */
    public CompositeHelper(int mode, int ignored) {
        this.mode = mode;
    }

    /**
     * The argument is ignored; mode 23 also falls through to every default branch.
     */
    public CompositeHelper(Object logger) {
        this(23);
    }

    /**
     * Every state argument gives mode 1, which no switch matches.
     */
    public CompositeHelper(ActivityState state) {
        this.mode = 1;
    }

    /**
     * Registers an unstarted thread running a k3.ShutdownHookTask built from the service and
     * timeout; the JVM starts it when shutdown begins. A null service or timeUnit makes
     * Preconditions throw NullPointerException before anything is registered. The name comes from
     * y_2.f, given the 24-character prefix length plus the service string length, the prefix and
     * String.valueOf(service).
     */
    public static void addDelayedShutdownHook(ExecutorService service, long terminationTimeout, TimeUnit timeUnit) {
        Preconditions.checkNotNull(service);
        Preconditions.checkNotNull(timeUnit);
        String serviceString = String.valueOf(service);
        String internalName =
                y_2.f(serviceString.length() + 24, "DelayedShutdownHook-for-", serviceString);
        k3.ShutdownHookTask hook = new k3.ShutdownHookTask(service, terminationTimeout, timeUnit);
        Preconditions.checkNotNull(internalName);
        Preconditions.checkNotNull(hook);
        ThreadFactory factory = MoreExecutors.platformThreadFactory();
        Thread thread = factory.newThread(hook);
        // A SecurityException from renaming is swallowed, so the hook is still registered under
        // the factory's own name.
        try {
            thread.setName(internalName);
        } catch (SecurityException ignore) {
        }
        // Runtime throws IllegalStateException here if the JVM is already shutting down.
        Runtime.getRuntime().addShutdownHook(thread);
    }

    /**
     * Finds the classpath root holding Guava's Finalizer through this class's own loader. Dots
     * become slashes and .class is appended; a missing resource throws FileNotFoundException
     * naming that path.
     */
    public static URL getFinalizerUrl() throws IOException {
        String classPath = "com.google.common.base.internal.Finalizer".replace('.', '/').concat(".class");
        URL classResource = CompositeHelper.class.getClassLoader().getResource(classPath);
        if (classResource == null) {
            throw new FileNotFoundException(classPath);
        }
        String url = classResource.toString();
        String classSuffix = classPath;
        // The resource URL must end with exactly that path, or the layout is unknown and
        // IOException reports the URL.
        if (!url.endsWith(classSuffix)) {
            throw new IOException(url.length() != 0 ? "Unsupported path style: ".concat(url) : new String("Unsupported path style: "));
        }
        // Cutting the path off leaves the root's URL text, which is parsed against the resource
        // URL into the result.
        String baseUrl = url.substring(0, url.length() - classSuffix.length());
        return new URL(classResource, baseUrl);
    }

    @Override
    public final void a() {
    }

    /**
     * Raises rect.bottom by the height change times factor, whichever height is larger: start 100,
     * end 80 and factor 0.5 move it up by 10.
     */
    @Override
    public final void shrinkBottom(RectF rect, float factor, FitResult dimensions) {
        float heightDelta = dimensions.endHeight - dimensions.startHeight;
        rect.bottom -= Math.abs(heightDelta) * factor;
    }

    /**
     * Returns the input bitmap itself for every radius.
     */
    @Override
    public final Bitmap blur(Bitmap source, float radius) {
        return source;
    }

    @Override
    public final String c() {
        return null;
    }

    @Override
    public final boolean canModifyBitmap() {
        return true;
    }

    /**
     * True when the height shrinks from start to end, as 100 to 80; equal heights give false.
     */
    @Override
    public final boolean isInverted(FitResult dimensions) {
        return dimensions.startHeight > dimensions.endHeight;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final byte[] e() {
        return null;
    }

    @Override
    public final void f() {
    }

    /**
     * Mode 10 fixes the first q_2 value at 255 and gets the second from ValueLerp.lerpInt with 0
     * and 255 around the range and percentage, flagged true. Other modes also compute the first
     * with 255 and 0 swapped, flagged false.
     */
    @Override
    public final q_2 buildColorStops(float percentage, float fromValue, float toValue) {
        switch (this.mode) {
            case 10:
                int interpolatedColor1 = ValueLerp.lerpInt(0, fromValue, toValue, 255, percentage);
                return new q_2(255, interpolatedColor1, true);
            default:
                int interpolatedColor = ValueLerp.lerpInt(255, fromValue, toValue, 0, percentage);
                int fadeColor = ValueLerp.lerpInt(0, fromValue, toValue, 255, percentage);
                return new q_2(interpolatedColor, fadeColor, false);
        }
    }

    @Override
    public final Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Mode 16 loads Finalizer through a new URLClassLoader over getFinalizerUrl's root with a null
     * parent, so it resolves only from that root and the bootstrap loader. Any exception,
     * including from getFinalizerUrl, is logged as a warning and yields null.
     */
    @Override
    public final Class loadFinalizerClass() {
        Class candidateClass;
        switch (this.mode) {
            case 16:
                candidateClass = null;
                try {
                    URL url = CompositeHelper.getFinalizerUrl();
                    URLClassLoader finalizerLoader = new URLClassLoader(new URL[]{url}, null);
                    candidateClass = finalizerLoader.loadClass("com.google.common.base.internal.Finalizer");
                } catch (Exception error) {
                    FinalizableReferenceQueue.d.log(Level.WARNING, "Could not load Finalizer in its own class loader. Loading Finalizer in the current class loader instead. As a result, you will not be able to garbage collect this class loader. To support reclaiming this class loader, either resolve the underlying issue, or move Guava to your system class path.", error);
                }
                return candidateClass;
            // Other modes use the system class loader and return null when it is null, when access
            // throws SecurityException, or when Finalizer is not on it.
            default:
                ClassLoader systemLoader;
                try {
                    systemLoader = ClassLoader.getSystemClassLoader();
                    if (systemLoader == null) {
                        return null;
                    }
                } catch (SecurityException e) {
                    FinalizableReferenceQueue.d.info("Not allowed to access system class loader.");
                    return null;
                }
                try {
                    return systemLoader.loadClass("com.google.common.base.internal.Finalizer");
                } catch (ClassNotFoundException ignored) {
                    return null;
                }
        }
    }

    /**
     * Divides the scale from FractionLerp.lerpFloat by targetWidth and by padX, and the two
     * factors scale targetHeight and padY: scale 200, width 100 and height 50 give factor 2 and
     * height 100. A zero divisor gives an infinite or NaN factor, not an exception.
     */
    @Override
    public final FitResult computeBlurSize(float maxDimension, float sourceWidth, float sourceHeight, float targetWidth, float targetHeight, float padX, float padY) {
        float resultScale = FractionLerp.lerpFloat(targetWidth, padX, sourceWidth, sourceHeight, maxDimension, true);
        float scaleFactorWidth = resultScale / targetWidth;
        float scaleFactorHeight = resultScale / padX;
        return new FitResult(scaleFactorWidth, scaleFactorHeight, resultScale, targetHeight * scaleFactorWidth, resultScale, padY * scaleFactorHeight);
    }

    /**
     * Same test as isInverted.
     */
    @Override
    public final boolean isAscending(FitResult dimensions) {
        return dimensions.startHeight > dimensions.endHeight;
    }

    /**
     * Same arithmetic as computeBlurSize, with the scale from ValueLerp.lerpFloat.
     */
    @Override
    public final FitResult computeDimensions(float maxDimension, float sourceWidth, float sourceHeight, float targetWidth, float targetHeight, float padX, float padY) {
        float resultScale = ValueLerp.lerpFloat(targetWidth, padX, sourceWidth, sourceHeight, maxDimension, true);
        float scaleFactorWidth = resultScale / targetWidth;
        float scaleFactorHeight = resultScale / padX;
        return new FitResult(scaleFactorWidth, scaleFactorHeight, resultScale, targetHeight * scaleFactorWidth, resultScale, padY * scaleFactorHeight);
    }

    /**
     * Mirrors buildColorStops with FractionLerp, and mode 13 picks the fixed-255, true-flag pair.
     */
    @Override
    public final q_2 buildColorSteps(float percentage, float fromValue, float toValue) {
        switch (this.mode) {
            case 13:
                int outColor = FractionLerp.lerpInt(0, fromValue, toValue, 255, percentage);
                return new q_2(255, outColor, true);
            default:
                int inColor = FractionLerp.lerpInt(255, fromValue, toValue, 0, percentage);
                int midColor = FractionLerp.lerpInt(0, fromValue, toValue, 255, percentage);
                return new q_2(inColor, midColor, false);
        }
    }

    /**
     * Same adjustment as shrinkBottom.
     */
    @Override
    public final void trimBottom(RectF rect, float factor, FitResult dimensions) {
        float heightDelta = dimensions.endHeight - dimensions.startHeight;
        rect.bottom -= Math.abs(heightDelta) * factor;
    }

    @Override
    public final void n(long timestamp, String event) {
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, otherwise the state of an unfinished trailing sequence.
    public final int findMalformedUtf8(int state, int index, int limit, byte[] data) {
        // Mode 4 and the other modes apply identical checks. Bytes are signed, so lead and
        // continuation bytes are negative; continuations lie in -128..-65 (0x80..0xBF), and
        // anything above -65 where one is needed gives -1.
        switch (this.mode) {
            case 4:
                // Skips the leading ASCII run; an empty or all-ASCII range returns 0 at once.
                for (; index < limit && data[index] >= 0; index++) {
                }
                if (index >= limit) {
                    return 0;
                }
                byte looseByte;
                while (index < limit) {
                    int byteIndex = index + 1;
                    int currentByte = data[index];
                    if (currentByte < 0) {
                        // Leads below -32 (0xE0) start two-byte sequences, and those below -62
                        // (0xC2), stray continuations and overlong C0/C1, are rejected.
                        if (currentByte < -32) {
                            // A trailing two-byte lead becomes the state: data {0x41, 0xC3} with
                            // limit 2 returns -61.
                            if (byteIndex >= limit) {
                                return currentByte;
                            }
                            if (currentByte < -62 || data[byteIndex++] > -65) {
                                return -1;
                            }
                        } else if (currentByte < -16) {
                            // With fewer than two bytes after a three-byte lead, the result packs
                            // the lead XOR the next byte shifted 8 (and the next shifted 16), or
                            // -1 if a present continuation is out of range.
                            if (byteIndex >= limit - 1) {
                                CompositeHelper processor = l2_2.a;
                                switch (limit - byteIndex) {
                                    case 0:
                                        return currentByte > -12 ? -1 : currentByte;
                                    case 1:
                                        return currentByte > -12 || data[byteIndex] > -65 ? -1 : currentByte ^ data[byteIndex] << 8;
                                    case 2:
                                        return currentByte > -12 || data[byteIndex] > -65 || data[byteIndex + 1] > -65 ? -1 : currentByte ^ data[byteIndex] << 8 ^ data[byteIndex + 1] << 16;
                                    default:
                                        throw new AssertionError();
                                }
                            }
                            // Rejects a bad continuation, E0 then below A0 (overlong) and ED then
                            // A0 or more (a UTF-16 surrogate).
                            if (data[byteIndex++] > -65 || currentByte == -32 && data[byteIndex - 1] < -96 || currentByte == -19 && data[byteIndex - 1] >= -96 || data[byteIndex++] > -65) {
                                return -1;
                            }
                        } else {
                            // Leads from -16 (0xF0) start four-byte sequences; a partial one is
                            // packed the same way, and leads above -12 (0xF4) give -1.
                            if (byteIndex >= limit - 2) {
                                CompositeHelper processor = l2_2.a;
                                switch (limit - byteIndex) {
                                    case 0:
                                        return currentByte > -12 ? -1 : currentByte;
                                    case 1:
                                        return currentByte > -12 || data[byteIndex] > -65 ? -1 : currentByte ^ data[byteIndex] << 8;
                                    case 2:
                                        return currentByte > -12 || data[byteIndex] > -65 || data[byteIndex + 1] > -65 ? -1 : currentByte ^ data[byteIndex] << 8 ^ data[byteIndex + 1] << 16;
                                    default:
                                        throw new AssertionError();
                                }
                            }
                            looseByte = data[byteIndex++];
                            // Keeps the plane in 1..16: F0 90 gives (-16 << 28) + 0 = 0 and
                            // passes; F0 80 gives -16 >> 30 = -1 (overlong), F4 90 gives
                            // 0x40000000 >> 30 = 1 (above U+10FFFF), both rejected.
                            if (looseByte > -65 || (currentByte << 28) + (looseByte + 112) >> 30 != 0 || data[byteIndex++] > -65) {
                                return -1;
                            }
                            int ch3 = byteIndex;
                            byteIndex = ch3 + 1;
                            if (data[ch3] > -65) {
                                return -1;
                            }
                        }
                    }
                    // A non-negative byte inside the loop is stepped over singly.
                    index = byteIndex;
                }
                return 0;
            default:
                for (; index < limit && data[index] >= 0; index++) {
                }
                if (index >= limit) {
                    return 0;
                }
                byte loosyByte;
                while (index < limit) {
                    int byteIndex = index + 1;
                    int currentByte = data[index];
                    if (currentByte < 0) {
                        if (currentByte < -32) {
                            if (byteIndex >= limit) {
                                return currentByte;
                            }
                            if (currentByte < -62 || data[byteIndex++] > -65) {
                                return -1;
                            }
                        } else if (currentByte < -16) {
                            if (byteIndex >= limit - 1) {
                                CompositeHelper processor = r1_2.a;
                                switch (limit - byteIndex) {
                                    case 0:
                                        return currentByte > -12 ? -1 : currentByte;
                                    case 1:
                                        return currentByte > -12 || data[byteIndex] > -65 ? -1 : currentByte ^ data[byteIndex] << 8;
                                    case 2:
                                        return currentByte > -12 || data[byteIndex] > -65 || data[byteIndex + 1] > -65 ? -1 : currentByte ^ data[byteIndex] << 8 ^ data[byteIndex + 1] << 16;
                                    default:
                                        throw new AssertionError();
                                }
                            }
                            if (data[byteIndex++] > -65 || currentByte == -32 && data[byteIndex - 1] < -96 || currentByte == -19 && data[byteIndex - 1] >= -96 || data[byteIndex++] > -65) {
                                return -1;
                            }
                        } else {
                            if (byteIndex >= limit - 2) {
                                CompositeHelper processor = r1_2.a;
                                switch (limit - byteIndex) {
                                    case 0:
                                        return currentByte > -12 ? -1 : currentByte;
                                    case 1:
                                        return currentByte > -12 || data[byteIndex] > -65 ? -1 : currentByte ^ data[byteIndex] << 8;
                                    case 2:
                                        return currentByte > -12 || data[byteIndex] > -65 || data[byteIndex + 1] > -65 ? -1 : currentByte ^ data[byteIndex] << 8 ^ data[byteIndex + 1] << 16;
                                    default:
                                        throw new AssertionError();
                                }
                            }
                            loosyByte = data[byteIndex++];
                            if (loosyByte > -65 || (currentByte << 28) + (loosyByte + 112) >> 30 != 0 || data[byteIndex++] > -65) {
                                return -1;
                            }
                            if (data[byteIndex++] > -65) {
                                return -1;
                            }
                        }
                    }
                    index = byteIndex;
                }
                return 0;
        }
    }

    /**
     * True only for a result of 0, so a truncated trailing sequence counts as invalid too; mode
     * makes no difference.
     */
    public final boolean isValidUtf8(byte[] data, int index, int limit) {
        switch (this.mode) {
            case 4:
                return findMalformedUtf8(0, index, limit, data) == 0;
            default:
                return findMalformedUtf8(0, index, limit, data) == 0;
        }
    }
}
