package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs the sources, largest first, into
 * free rectangles of the atlas that it splits as it goes, inside a border and with spacing and
 * padding around each source.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas>
        implements ITextureAtlasBuilder<S, T> {

    private final int mTextureAtlasBorderSpacing;
    private final int mTextureAtlasSourceSpacing;
    private final int mTextureAtlasSourcePadding;

    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing,
            int pTextureAtlasSourcePadding) {
        mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
        mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
        mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
    }

    /**
     * This stub only checks that every source fits and records no positions, while AndEngine's
     * builder also gives each source its place in the atlas.
     */
    @Override
    public void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
        List<S> sources = new ArrayList<>(pTextureAtlasSources);
        sources.sort(Comparator.comparingInt((S source) -> source.getTextureWidth() * source.getTextureHeight()).reversed());
        Node root = new Node(pTextureAtlas.getWidth() - 2 * mTextureAtlasBorderSpacing + mTextureAtlasSourceSpacing,
                pTextureAtlas.getHeight() - 2 * mTextureAtlasBorderSpacing + mTextureAtlasSourceSpacing);
        int around = 2 * mTextureAtlasSourcePadding + mTextureAtlasSourceSpacing;
        for (S source : sources) {
            if (!root.insert(source.getTextureWidth() + around, source.getTextureHeight() + around)) {
                throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x" + source.getTextureHeight()
                        + " source does not fit in the " + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas");
            }
        }
    }

    private static final class Node {

        private final int mWidth;
        private final int mHeight;
        private Node mFirst;
        private Node mSecond;
        private boolean mTaken;

        Node(int pWidth, int pHeight) {
            mWidth = pWidth;
            mHeight = pHeight;
        }

        boolean insert(int pWidth, int pHeight) {
            if (mFirst != null) {
                return mFirst.insert(pWidth, pHeight) || mSecond.insert(pWidth, pHeight);
            }
            if (mTaken || pWidth > mWidth || pHeight > mHeight) {
                return false;
            }
            if (pWidth == mWidth && pHeight == mHeight) {
                mTaken = true;
                return true;
            }
            if (mWidth - pWidth > mHeight - pHeight) {
                mFirst = new Node(pWidth, mHeight);
                mSecond = new Node(mWidth - pWidth, mHeight);
            } else {
                mFirst = new Node(mWidth, pHeight);
                mSecond = new Node(mWidth, mHeight - pHeight);
            }
            return mFirst.insert(pWidth, pHeight);
        }
    }
}
