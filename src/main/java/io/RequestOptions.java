/*
 * Holds image-request settings as a fluent builder in which each setter updates a field and also
 * sets a bit in flags to record that the field was set explicitly. apply merges another instance
 * by copying only the fields whose bits that instance has set, so its unset defaults never
 * overwrite values here. When isAutoCloneEnabled is true, every setter works on a fresh clone and
 * returns it, leaving this instance unchanged. When locked is true, setters throw
 * IllegalStateException. equals and hashCode read the same fields, so equal options hash alike.
 */
package io;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public abstract class RequestOptions implements Cloneable {
    /**
     * Bits: 4 disk cache, 8 priority, 64 and 128 the paired error setting, 256 memory cache, 512
     * size override, 1024 signature, 2048 transformations, 4096 resource class, 32768 theme, 65536
     * and 131072 from setTransformation, 1048576 transformations enabled; 16/32 and 8192/16384 are
     * exclusive pairs.
     */
    public int flags;
    public int errorId;
    public boolean isMemoryCacheable = true;
    public boolean isTransformationEnabled;
    public boolean isAutoCloneEnabled;
    public boolean isTransformationRequired;
    public boolean locked;
    public Resources.Theme theme;
    public boolean useDefaultTransformations = true;
    public CacheStrategy diskCacheStrategy = CacheStrategy.DEFAULT;
    public Priority priority = Priority.NORMAL;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public SignatureKey signature = EmptySignature.INSTANCE;
    public OptionSet options = new OptionSet();
    public HashArrayMap transformations = new HashArrayMap(0);
    public Class resourceClass = Object.class;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public RequestOptions apply(RequestOptions requestOptions) {
        if (this.isAutoCloneEnabled) {
            return clone().apply(requestOptions);
        }
        // Each check below reads the other instance's flags, so a field the other holds only at
        // its default leaves the value here untouched.
        if (isSet(requestOptions.flags, 1048576)) {
            this.isTransformationEnabled = requestOptions.isTransformationEnabled;
        }
        if (isSet(requestOptions.flags, 4)) {
            this.diskCacheStrategy = requestOptions.diskCacheStrategy;
        }
        if (isSet(requestOptions.flags, 8)) {
            this.priority = requestOptions.priority;
        }
        if (isSet(requestOptions.flags, 16)) {
            // -33 is ~32, so setting bit 16 in the other clears this instance's bit 32 and keeps
            // the pair exclusive; the 32/16, 64/128, 128/64, 8192/16384 and 16384/8192 checks
            // below work the same way.
            this.flags &= -33;
        }
        if (isSet(requestOptions.flags, 32)) {
            this.flags &= -17;
        }
        if (isSet(requestOptions.flags, 64)) {
            // Bit 64 in the other resets errorId to 0 and drops bit 128, so an errorId set through
            // bit 128 does not carry over.
            this.errorId = 0;
            this.flags &= -129;
        }
        if (isSet(requestOptions.flags, 128)) {
            this.errorId = requestOptions.errorId;
            this.flags &= -65;
        }
        if (isSet(requestOptions.flags, 256)) {
            this.isMemoryCacheable = requestOptions.isMemoryCacheable;
        }
        if (isSet(requestOptions.flags, 512)) {
            this.overrideHeight = requestOptions.overrideHeight;
            this.overrideWidth = requestOptions.overrideWidth;
        }
        if (isSet(requestOptions.flags, 1024)) {
            this.signature = requestOptions.signature;
        }
        if (isSet(requestOptions.flags, 4096)) {
            this.resourceClass = requestOptions.resourceClass;
        }
        if (isSet(requestOptions.flags, 8192)) {
            this.flags &= -16385;
        }
        if (isSet(requestOptions.flags, 16384)) {
            this.flags &= -8193;
        }
        if (isSet(requestOptions.flags, 32768)) {
            this.theme = requestOptions.theme;
        }
        if (isSet(requestOptions.flags, 131072)) {
            this.isTransformationRequired = requestOptions.isTransformationRequired;
        }
        if (isSet(requestOptions.flags, 2048)) {
            // Transformations are merged per resource class, with the other's entries going into
            // this map.
            this.transformations.putAll(requestOptions.transformations);
            this.useDefaultTransformations = requestOptions.useDefaultTransformations;
        }
        // The OR comes after the pair clearing above. Example: this has bit 32 and the other has
        // bit 16; bit 32 is cleared above, bit 16 is added here, and only 16 remains.
        this.flags |= requestOptions.flags;
        // Options carry no flag bit and are merged on every call, whatever the flags say.
        this.options.values.putAllFrom(requestOptions.options.values);
        checkLocked();
        return this;
    }

    @Override
    public RequestOptions clone() {
        try {
            RequestOptions requestOptions = (RequestOptions) super.clone();
            requestOptions.options = new OptionSet();
            requestOptions.options.values.putAllFrom(this.options.values);
            requestOptions.transformations = new HashArrayMap(0);
            requestOptions.transformations.putAll(this.transformations);
            // The clone starts unlocked and with auto-clone off, which lets the recursive setter
            // calls modify it directly instead of cloning again.
            requestOptions.locked = false;
            requestOptions.isAutoCloneEnabled = false;
            return requestOptions;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final RequestOptions decode(Class resourceClass) {
        if (this.isAutoCloneEnabled) {
            return clone().decode(resourceClass);
        }
        this.resourceClass = resourceClass;
        this.flags |= 4096;
        checkLocked();
        return this;
    }

    public final RequestOptions diskCacheStrategy(CacheStrategy strategy) {
        if (this.isAutoCloneEnabled) {
            return clone().diskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = strategy;
        this.flags |= 4;
        checkLocked();
        return this;
    }

    public final boolean isEquivalentTo(RequestOptions requestOptions) {
        // Calling getClass() makes a null argument throw NullPointerException.
        requestOptions.getClass();
        // The float comparison is between two constants and is always true, so only errorId
        // decides this first test.
        if (Float.compare(1.0f, 1.0f) == 0 && this.errorId == requestOptions.errorId) {
            char[] chars = HashUtils.CHAR_TABLE;
            // flags, isTransformationEnabled, useDefaultTransformations, locked and
            // isAutoCloneEnabled are not compared, so instances that differ only in those fields
            // are equal.
            if (((((this.isMemoryCacheable == requestOptions.isMemoryCacheable) && this.overrideWidth == requestOptions.overrideWidth) && this.overrideHeight == requestOptions.overrideHeight) && this.isTransformationRequired == requestOptions.isTransformationRequired) && this.diskCacheStrategy.equals(requestOptions.diskCacheStrategy) && this.priority == requestOptions.priority && this.options.equals(requestOptions.options) && this.transformations.equals(requestOptions.transformations) && this.resourceClass.equals(requestOptions.resourceClass) && this.signature.equals(requestOptions.signature) && HashUtils.equalsOrBothNull(this.theme, requestOptions.theme)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Any RequestOptions instance can compare equal, because the exact runtime class is not
        // checked.
        if (obj instanceof RequestOptions) {
            return isEquivalentTo((RequestOptions) obj);
        }
        return false;
    }

    public final RequestOptions downsampleAndTransform(ScaleStrategy strategy, ScaleTransformation transformation) {
        if (this.isAutoCloneEnabled) {
            return clone().downsampleAndTransform(strategy, transformation);
        }
        set(ScaleStrategy.OPTION, strategy);
        // The scale strategy is stored as an option, then the transformation is applied as not
        // required.
        return transform(transformation, false);
    }

    public final RequestOptions error(int errorId) {
        if (this.isAutoCloneEnabled) {
            return clone().error(errorId);
        }
        this.errorId = errorId;
        // Sets bit 128 and clears bit 64 in one step.
        this.flags = (this.flags | 128) & (-65);
        checkLocked();
        return this;
    }

    @Override
    public int hashCode() {
        char[] chars = HashUtils.CHAR_TABLE;
        // Starting from seed 17, this folds in constants plus exactly the fields that
        // isEquivalentTo compares, so equal instances give equal hashes.
        return HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(HashUtils.hashObject(
                HashUtils.hashInt(0, HashUtils.hashInt(0, HashUtils.hashInt(1, HashUtils.hashInt(this.isTransformationRequired ? 1 : 0,
                        HashUtils.hashInt(this.overrideHeight, HashUtils.hashInt(this.overrideWidth, HashUtils.hashInt(this.isMemoryCacheable ? 1 : 0,
                                HashUtils.hashObject(HashUtils.hashInt(0, HashUtils.hashObject(HashUtils.hashInt(this.errorId,
                                        HashUtils.hashObject(HashUtils.hashInt(0, HashUtils.hashInt(Float.floatToIntBits(1.0f), 17)), null)), null)), null)))))))),
                this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), this.theme);
    }

    public final RequestOptions priorityLow() {
        Priority priority = Priority.LOW;
        if (this.isAutoCloneEnabled) {
            return clone().priorityLow();
        }
        this.priority = priority;
        this.flags |= 8;
        checkLocked();
        return this;
    }

    /**
     * The first argument becomes overrideHeight and the second becomes overrideWidth.
     */
    public final RequestOptions override(int height, int width) {
        if (this.isAutoCloneEnabled) {
            return clone().override(height, width);
        }
        this.overrideHeight = height;
        this.overrideWidth = width;
        this.flags |= 512;
        checkLocked();
        return this;
    }

    public final void checkLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Options set here get no flag bit, yet apply still copies them, because it merges options on
     * every call.
     */
    public final RequestOptions set(OptionKey key, Object value) {
        if (this.isAutoCloneEnabled) {
            return clone().set(key, value);
        }
        Guards.requireNonNull(key);
        Guards.requireNonNull(value);
        this.options.values.put(key, value);
        checkLocked();
        return this;
    }

    public final RequestOptions signature(SignatureKey signature) {
        if (this.isAutoCloneEnabled) {
            return clone().signature(signature);
        }
        this.signature = signature;
        this.flags |= 1024;
        checkLocked();
        return this;
    }

    public final RequestOptions disallowMemoryCache() {
        if (this.isAutoCloneEnabled) {
            return clone().disallowMemoryCache();
        }
        this.isMemoryCacheable = false;
        this.flags |= 256;
        checkLocked();
        return this;
    }

    public final RequestOptions setTheme(Resources.Theme theme) {
        if (this.isAutoCloneEnabled) {
            return clone().setTheme(theme);
        }
        this.theme = theme;
        // A non-null theme is also stored as the ResourceDrawableDecoder.b option. A null theme
        // clears bit 32768 and removes that option.
        if (theme != null) {
            this.flags |= 32768;
            return set(ResourceDrawableDecoder.b, theme);
        }
        this.flags &= -32769;
        return clearOption(ResourceDrawableDecoder.b);
    }

    public final RequestOptions setTransformation(Class resourceClass, ImageTransformation transformation, boolean isRequired) {
        if (this.isAutoCloneEnabled) {
            return clone().setTransformation(resourceClass, transformation, isRequired);
        }
        Guards.requireNonNull(transformation);
        this.transformations.put(resourceClass, transformation);
        int oldFlags = this.flags;
        // 67584 is 65536 | 2048. With isRequired, 198656 also adds 131072; since 198656 already
        // contains 67584, OR-ing it with oldFlags gives the same result.
        this.flags = 67584 | oldFlags;
        // An explicit transformation turns off the default transformations.
        this.useDefaultTransformations = false;
        if (isRequired) {
            this.flags = oldFlags | 198656;
            this.isTransformationRequired = true;
        }
        checkLocked();
        return this;
    }

    public final RequestOptions clearOption(OptionKey key) {
        if (this.isAutoCloneEnabled) {
            return clone().clearOption(key);
        }
        this.options.values.remove(key);
        checkLocked();
        return this;
    }

    public final RequestOptions setTransformationsAllowed() {
        if (this.isAutoCloneEnabled) {
            return clone().setTransformationsAllowed();
        }
        // Bit 1048576 is the one apply checks before it copies isTransformationEnabled.
        this.isTransformationEnabled = true;
        this.flags |= 1048576;
        checkLocked();
        return this;
    }

    public final RequestOptions transform(ImageTransformation transformation, boolean isRequired) {
        if (this.isAutoCloneEnabled) {
            return clone().transform(transformation, isRequired);
        }
        // One transformation is registered for four resource classes: Bitmap directly, Drawable
        // and BitmapDrawable through one shared wrapper, and AnimatedDrawable through its own
        // wrapper.
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
        setTransformation(Bitmap.class, transformation, isRequired);
        setTransformation(Drawable.class, drawableTransformation, isRequired);
        setTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        setTransformation(AnimatedDrawable.class, new AnimatedDrawableTransformation(transformation), isRequired);
        checkLocked();
        return this;
    }
}
