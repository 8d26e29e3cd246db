package com.sylador.hints.semutgj;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * For a quirk of the test host: Robolectric's resource look-up keeps the leading '@' of a
 * getIdentifier name, which real Android skips. This drops it and calls the real method.
 */
@Implements(Resources.class)
public class ShadowIdentifierResources extends ShadowResources {

    @RealObject
    private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        return reflector(IdentifierReflector.class, resources)
                .getIdentifier(name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }

    @ForType(Resources.class)
    interface IdentifierReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
