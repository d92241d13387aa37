/*
 * Flattens a Sizes object into an Android Parcel and rebuilds it, using Parceler's InjectionUtil
 * to reach the private fields of Sizes by name. Each object is written as its identity hash. The
 * first time an object is met, the hash is followed by a null marker and its thirteen size fields,
 * each passed to that field type's wrapper together with the same identity set. Reading mirrors
 * this with a map from identity to rebuilt object, so an object written twice comes back as one
 * shared instance. write and read must handle the fields in the same order.
 */
package com.drabezo.howiwork.ui.home.home_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Sizes$$Parcelable
    implements Parcelable, ParcelWrapper<com.drabezo.howiwork.ui.home.home_model.Sizes>
{

    /**
     * The wrapped object. It may be null, which write encodes with the -1 marker.
     */
    private com.drabezo.howiwork.ui.home.home_model.Sizes sizes$$0;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public final static Creator$$34 CREATOR = new Creator$$34();

    public Sizes$$Parcelable(com.drabezo.howiwork.ui.home.home_model.Sizes sizes$$2) {
        sizes$$0 = sizes$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh identity set, which every nested write below shares.
        write(sizes$$0, parcel$$0, flags, new HashSet<Integer>());
    }

    public static void write(com.drabezo.howiwork.ui.home.home_model.Sizes sizes$$1, Parcel parcel$$1, int flags$$0, Set<Integer> identitySet$$0) {
        // The identity hash is written first for every object, including repeats.
        // System.identityHashCode(null) is 0, so a null Sizes is written as 0 then -1, and a
        // second null later in the same parcel is written as 0 alone.
        int identity$$0 = System.identityHashCode(sizes$$1);
        parcel$$1 .writeInt(identity$$0);
        // Only the first occurrence writes a body. A repeat writes just its identity and relies on
        // the reader already holding the object under that key.
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);

            if (sizes$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // This field order is the wire format. read must set the same thirteen fields in
                // exactly this order, or every later value lands in the wrong field.
                MediumLarge$$Parcelable.write((MediumLarge) InjectionUtil.getField(MediumLarge.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "mediumLarge"), parcel$$1 , flags$$0, identitySet$$0);
                RectangleSizeSmall$$Parcelable.write((RectangleSizeSmall) InjectionUtil.getField(RectangleSizeSmall.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "rectangleSizeSmall"), parcel$$1 , flags$$0, identitySet$$0);
                MediumSize$$Parcelable.write((MediumSize) InjectionUtil.getField(MediumSize.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "mediumSize"), parcel$$1 , flags$$0, identitySet$$0);
                Thumbnail$$Parcelable.write((Thumbnail) InjectionUtil.getField(Thumbnail.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "thumbnail"), parcel$$1 , flags$$0, identitySet$$0);
                BigSize$$Parcelable.write((BigSize) InjectionUtil.getField(BigSize.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "bigSize"), parcel$$1 , flags$$0, identitySet$$0);
                Large$$Parcelable.write((Large) InjectionUtil.getField(Large.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "large"), parcel$$1 , flags$$0, identitySet$$0);
                GalleryCarousel$$Parcelable.write((GalleryCarousel) InjectionUtil.getField(GalleryCarousel.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "galleryCarousel"), parcel$$1 , flags$$0, identitySet$$0);
                RectangleSize$$Parcelable.write((RectangleSize) InjectionUtil.getField(RectangleSize.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "rectangleSize"), parcel$$1 , flags$$0, identitySet$$0);
                Medium$$Parcelable.write((Medium) InjectionUtil.getField(Medium.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "medium"), parcel$$1 , flags$$0, identitySet$$0);
                BloomImage$$Parcelable.write((BloomImage) InjectionUtil.getField(BloomImage.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "bloomImage"), parcel$$1 , flags$$0, identitySet$$0);
                PopularPostsImg$$Parcelable.write((PopularPostsImg) InjectionUtil.getField(PopularPostsImg.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "popularPostsImg"), parcel$$1 , flags$$0, identitySet$$0);
                MasonrySize$$Parcelable.write((MasonrySize) InjectionUtil.getField(MasonrySize.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "masonrySize"), parcel$$1 , flags$$0, identitySet$$0);
                Full$$Parcelable.write((Full) InjectionUtil.getField(Full.class, com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$1, "full"), parcel$$1 , flags$$0, identitySet$$0);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.drabezo.howiwork.ui.home.home_model.Sizes getParcel() {
        return sizes$$0;
    }

    public static com.drabezo.howiwork.ui.home.home_model.Sizes read(Parcel parcel$$3, Map<Integer, Object> identityMap$$0) {
        com.drabezo.howiwork.ui.home.home_model.Sizes sizes$$5;
        int identity$$1 = parcel$$3 .readInt();
        // A known identity returns the instance already built. A null stored under a non-zero
        // identity means that object is still being built, which is the loop case rejected below.
        // Identity 0 is the null object and is allowed.
        if (identityMap$$0 .containsKey(identity$$1)) {
            sizes$$5 = ((com.drabezo.howiwork.ui.home.home_model.Sizes) identityMap$$0 .get(identity$$1));
            if ((sizes$$5 == null)&&(identity$$1 != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            int  int$$0 = parcel$$3 .readInt();
            if (int$$0 == -1) {
                sizes$$5 = null;
                identityMap$$0 .put(identity$$1, null);
            } else {
                // The null placeholder marks this identity as in progress. It is replaced by the
                // new instance before any nested read, so nested references back to this Sizes
                // resolve to the partly filled object instead of throwing.
                identityMap$$0 .put(identity$$1, null);
                com.drabezo.howiwork.ui.home.home_model.Sizes sizes$$6 = new com.drabezo.howiwork.ui.home.home_model.Sizes();
                identityMap$$0 .put(identity$$1, sizes$$6);

                // Same field order as write, starting with mediumLarge and ending with full.
                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "mediumLarge", MediumLarge$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "rectangleSizeSmall", RectangleSizeSmall$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "mediumSize", MediumSize$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "thumbnail", Thumbnail$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "bigSize", BigSize$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "large", Large$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "galleryCarousel", GalleryCarousel$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "rectangleSize", RectangleSize$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "medium", Medium$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "bloomImage", BloomImage$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "popularPostsImg", PopularPostsImg$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "masonrySize", MasonrySize$$Parcelable.read(parcel$$3, identityMap$$0));

                InjectionUtil.setField(com.drabezo.howiwork.ui.home.home_model.Sizes.class, sizes$$6, "full", Full$$Parcelable.read(parcel$$3, identityMap$$0));
                sizes$$5 = sizes$$6;
            }
        }
        return sizes$$5;
    }

    public final static class Creator$$34
        implements Parcelable.Creator<Sizes$$Parcelable>
    {


        @Override
        public Sizes$$Parcelable[] newArray(int size) {
            return new Sizes$$Parcelable[size] ;
        }

        @Override
        public Sizes$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each parcel gets its own empty identity map, so identities from other parcels never
            // match.
            return new Sizes$$Parcelable(read(parcel$$4, new HashMap<Integer, Object>()));
        }

    }

}
