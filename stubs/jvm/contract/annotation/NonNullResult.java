/*
 * Stand-in for the jvm.contract.annotation.NonNullResult annotation (no such library is published):
 * marks a method whose result is never null; nothing reads it.
 */
package jvm.contract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NonNullResult {
}
