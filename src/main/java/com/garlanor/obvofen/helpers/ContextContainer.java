package com.garlanor.obvofen.helpers;

import android.content.Context;

/**
 * Base class for dialogs, receivers and helpers that need the context they were built with.
 * The context is kept as given; subclasses read it through the field.
 */
public class ContextContainer {
    public Context context;

    public ContextContainer(Context context) {
        this.context = context;
    }
}
