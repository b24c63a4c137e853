package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

/** Stand-in for AndEngine's ITextureAtlasBuilder: places the sources in the atlas, or says they do not fit. */
public interface ITextureAtlasBuilder<S, T> {

    void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(String pMessage) {
            super(pMessage);
        }
    }
}
