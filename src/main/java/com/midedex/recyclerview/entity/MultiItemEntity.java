/*
 * Base for list entries that carry a public integer item type field.
 */
package com.midedex.recyclerview.entity;

/**
 * 多布局实体方法
 */

public abstract class MultiItemEntity {
    public int itemType;
}
