/*
 * Serializable pair of a library name and its raw resource id, so it can travel as the "ARG_BEAN"
 * intent extra that LicenseStarter reads.
 */
package app.ui.animation;

import androidx.annotation.RawRes;

import java.io.Serializable;

/**
 * 开源项目：名称和它的协议文本（raw 资源）
 */
public final class PageInfoInput implements Serializable {

    public final String name;

    @RawRes
    public final int rawFileRes;

    public PageInfoInput(String name, @RawRes int rawFileRes) {
        this.name = name;
        this.rawFileRes = rawFileRes;
    }
}
