/*
 * Serializable base for data beans, offering a static double parser that delegates to NumberUtils
 * and a null-tolerant equality helper for subclasses.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.utils.NumberUtils;

import java.io.Serializable;

/**
 * MVP模式中，数据层的bean，需要继承此类
 *
 */
public class BaseModel<T> implements Serializable {
    public static double parseDouble(String value) {
        return NumberUtils.parseDouble(value);
    }

    protected boolean equals(Object oleItem, Object newItem) {
        return oleItem == newItem || oleItem != null && oleItem.equals(newItem);
    }
}
