package org.andengine.opengl.texture;

/** Stand-in for AndEngine's ITexture. */
public interface ITexture {
    void load();

    void unload();
}
