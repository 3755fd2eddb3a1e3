package cn.cy.mobilegames.discount.sy16169.common.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记执行前需要申请的运行时权限，由 PermissionAspect 处理。
 * Kept at runtime: the woven callers read it back with Method.getAnnotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    String[] value();
}
