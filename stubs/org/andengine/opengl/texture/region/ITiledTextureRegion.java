package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's ITiledTextureRegion: a region cut into tiles, sized as one tile. */
public interface ITiledTextureRegion extends ITextureRegion {
}
