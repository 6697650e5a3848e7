/*
 * Looks up app resources by name and returns them as Drawables, inflated Views or raw IDs, all
 * through one shared instance. The constructor keeps the application context with its Resources
 * and LayoutInflater. Each lookup then calls getIdentifier with a type string and the app's
 * package name. An unknown name comes back as 0, which matches fallbackId, so the object-returning
 * methods give null and the ID methods give 0.
 */
package com.chuanglan.shanyan_sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 资源加载工具类
 * 用于便捷获取Drawable、Layout和View ID等资源
 * 采用单例模式，确保全局唯一实例
 */
public class ResourceLoader {
    private static final String DRAWABLE_TYPE = "drawable"; // Drawable资源类型标识
    private static final String LAYOUT_TYPE = "layout"; // Layout资源类型标识
    private static final String ID_TYPE = "id"; // View ID资源类型标识

    private Context appContext = null; // 应用上下文
    private Resources resources = null; // 资源管理器
    private LayoutInflater inflater = null; // 布局填充器
    /**
     * Never reassigned here, so it stays 0, the value getIdentifier returns for a name it cannot
     * find.
     */
    private int fallbackId = 0; // 资源加载失败时的默认值

    private static ResourceLoader instance; // 单例实例

    /**
     * 私有构造方法，初始化资源相关组件
     *
     * @param context 上下文
     */
    private ResourceLoader(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext(); // 使用应用上下文
        }
        // With a null context, appContext stays null and this line throws NullPointerException,
        // which getInstance catches, leaving instance null.
        this.resources = appContext.getResources();
        this.inflater = LayoutInflater.from(appContext);
    }

    /**
     * 获取ResourceLoader的单例实例
     *
     * @param context 上下文
     * @return ResourceLoader实例
     */
    public static ResourceLoader getInstance(Context context) {
        // The first successful construction fixes the context, and the context arguments of later
        // calls are ignored. After a failure instance stays null, so the next call tries again.
        if (instance == null) {
            try {
                instance = new ResourceLoader(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * 获取Drawable资源
     *
     * @param resourceName 资源名称
     * @return Drawable对象，加载失败返回null
     */
    public Drawable getDrawable(String resourceName) {
        if (resources != null) {
            // 获取资源ID（未找到返回默认值0）
            int resourceId = resources.getIdentifier(resourceName, DRAWABLE_TYPE, appContext.getPackageName());
            // For example, getDrawable("missing") gets ID 0 here and returns null rather than
            // passing 0 to getDrawable, which would throw Resources.NotFoundException.
            if (resourceId == fallbackId) {
                return null;
            }
            return resources.getDrawable(resourceId);
        }
        return null;
    }

    /**
     * 加载布局资源
     *
     * @param resourceName 布局资源名称
     * @return View对象，加载失败返回null
     */
    public View inflateLayout(String resourceName) {
        // The layout is inflated with a null root, so the returned View is unattached and the XML
        // layout parameters of its root are not applied.
        if (resources != null) {
            // 获取布局资源ID
            int layoutId = resources.getIdentifier(resourceName, LAYOUT_TYPE, appContext.getPackageName());
            // 填充布局
            return inflater != null && layoutId != fallbackId ? inflater.inflate(layoutId, null) : null;
        }
        return null;
    }

    /**
     * 获取布局资源ID
     *
     * @param resourceName 布局资源名称
     * @return 布局ID，未找到返回默认值0
     */
    public int getLayoutId(String resourceName) {
        if (resources != null) {
            // Unlike inflateLayout, this returns the raw ID, so callers must treat 0 as not found.
            return resources.getIdentifier(resourceName, LAYOUT_TYPE, appContext.getPackageName());
        } else {
            return fallbackId;
        }
    }

    /**
     * 获取View控件的ID资源
     *
     * @param resourceName 控件ID资源名称
     * @return 控件ID，未找到返回默认值0
     */
    public int getViewId(String resourceName) {
        if (resources != null) {
            return resources.getIdentifier(resourceName, ID_TYPE, appContext.getPackageName());
        } else {
            return fallbackId;
        }
    }
}
