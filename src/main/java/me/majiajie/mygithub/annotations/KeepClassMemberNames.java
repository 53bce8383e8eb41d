package me.majiajie.mygithub.annotations;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类成员的名称不混淆，但是类名混淆。
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Keep
public @interface KeepClassMemberNames {
}
