/*
 * Runtime-visible annotation naming one class, DefaultDependency unless given.
 */
package io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DependsOn {

    Class with() default DefaultDependency.class;
}
