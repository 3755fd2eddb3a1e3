/*
 * Abstract base for stored data beans that plug into DiffUiDataCallback's UiDataDiffer and can be
 * serialized; it overrides BaseModel's null-tolerant equality helper with the same logic.
 */
package cn.cy.mobilegames.discount.sy16169.common.mvp.model;

import cn.cy.mobilegames.discount.sy16169.common.utils.DiffUiDataCallback;

import java.io.Serializable;

/**
 * MVP模式中，数据层的bean，需要继承此类
 *
 * @param <Model>
 */
public abstract class BaseDbModel<Model> extends BaseModel implements DiffUiDataCallback.UiDataDiffer<Model>, Serializable {


    @Override
    protected boolean equals(Object oleItem, Object newItem) {
        return oleItem == newItem || oleItem != null && oleItem.equals(newItem);
    }
}
