/*
 * Builds a lookup table from each of 57 model classes to a small factory that wraps an instance of
 * that class in its matching $$Parcelable type, and exposes that table through the Repository
 * interface. The constructor fills the map once, with one entry per class, and get returns that
 * same map, so every caller sees the table this instance built. A caller looks up a factory by the
 * object's exact class and then calls buildParcelable, which builds a new wrapper around the given
 * object. The factories have no fields, so each map entry is one shared instance that handles
 * every conversion for its class.
 */
package org.parceler;

import com.drabezo.howiwork.api.response_layer.home_post.HomePost;
import com.drabezo.howiwork.api.response_layer.home_post.HomePost$$Parcelable;
import com.drabezo.howiwork.api.response_layer.home_post.Post;
import com.drabezo.howiwork.api.response_layer.home_post.Post$$Parcelable;
import com.drabezo.howiwork.api.response_layer.home_post.Social;
import com.drabezo.howiwork.api.response_layer.home_post.Social$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.About;
import com.drabezo.howiwork.ui.home.home_model.About$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.About_;
import com.drabezo.howiwork.ui.home.home_model.About_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.About__;
import com.drabezo.howiwork.ui.home.home_model.About__$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Author;
import com.drabezo.howiwork.ui.home.home_model.Author$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Author_;
import com.drabezo.howiwork.ui.home.home_model.Author_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Author__;
import com.drabezo.howiwork.ui.home.home_model.Author__$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.AvatarUrls;
import com.drabezo.howiwork.ui.home.home_model.AvatarUrls$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.BigSize;
import com.drabezo.howiwork.ui.home.home_model.BigSize$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.BloomImage;
import com.drabezo.howiwork.ui.home.home_model.BloomImage$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Caption;
import com.drabezo.howiwork.ui.home.home_model.Caption$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Collection;
import com.drabezo.howiwork.ui.home.home_model.Collection$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Collection_;
import com.drabezo.howiwork.ui.home.home_model.Collection_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Collection__;
import com.drabezo.howiwork.ui.home.home_model.Collection__$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Collection___;
import com.drabezo.howiwork.ui.home.home_model.Collection___$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Content;
import com.drabezo.howiwork.ui.home.home_model.Content$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Cury;
import com.drabezo.howiwork.ui.home.home_model.Cury$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Cury_;
import com.drabezo.howiwork.ui.home.home_model.Cury_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Embedded;
import com.drabezo.howiwork.ui.home.home_model.Embedded$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Excerpt;
import com.drabezo.howiwork.ui.home.home_model.Excerpt$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Full;
import com.drabezo.howiwork.ui.home.home_model.Full$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.GalleryCarousel;
import com.drabezo.howiwork.ui.home.home_model.GalleryCarousel$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Guid;
import com.drabezo.howiwork.ui.home.home_model.Guid$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel;
import com.drabezo.howiwork.ui.home.home_model.HomePostModel$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.ImageMeta;
import com.drabezo.howiwork.ui.home.home_model.ImageMeta$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Large;
import com.drabezo.howiwork.ui.home.home_model.Large$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Links;
import com.drabezo.howiwork.ui.home.home_model.Links$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Links_;
import com.drabezo.howiwork.ui.home.home_model.Links_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Links__;
import com.drabezo.howiwork.ui.home.home_model.Links__$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Links___;
import com.drabezo.howiwork.ui.home.home_model.Links___$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.MasonrySize;
import com.drabezo.howiwork.ui.home.home_model.MasonrySize$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.MediaDetails;
import com.drabezo.howiwork.ui.home.home_model.MediaDetails$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Medium;
import com.drabezo.howiwork.ui.home.home_model.Medium$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.MediumLarge;
import com.drabezo.howiwork.ui.home.home_model.MediumLarge$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.MediumSize;
import com.drabezo.howiwork.ui.home.home_model.MediumSize$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.PopularPostsImg;
import com.drabezo.howiwork.ui.home.home_model.PopularPostsImg$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.RectangleSize;
import com.drabezo.howiwork.ui.home.home_model.RectangleSize$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.RectangleSizeSmall;
import com.drabezo.howiwork.ui.home.home_model.RectangleSizeSmall$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Reply;
import com.drabezo.howiwork.ui.home.home_model.Reply$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Reply_;
import com.drabezo.howiwork.ui.home.home_model.Reply_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Self;
import com.drabezo.howiwork.ui.home.home_model.Self$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Self_;
import com.drabezo.howiwork.ui.home.home_model.Self_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Self__;
import com.drabezo.howiwork.ui.home.home_model.Self__$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Self___;
import com.drabezo.howiwork.ui.home.home_model.Self___$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Sizes;
import com.drabezo.howiwork.ui.home.home_model.Sizes$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Thumbnail;
import com.drabezo.howiwork.ui.home.home_model.Thumbnail$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Title;
import com.drabezo.howiwork.ui.home.home_model.Title$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.Title_;
import com.drabezo.howiwork.ui.home.home_model.Title_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.VersionHistory;
import com.drabezo.howiwork.ui.home.home_model.VersionHistory$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.WpAttachment;
import com.drabezo.howiwork.ui.home.home_model.WpAttachment$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.WpFeaturedmedium;
import com.drabezo.howiwork.ui.home.home_model.WpFeaturedmedium$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.WpFeaturedmedium_;
import com.drabezo.howiwork.ui.home.home_model.WpFeaturedmedium_$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.WpPostType;
import com.drabezo.howiwork.ui.home.home_model.WpPostType$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.WpTerm;
import com.drabezo.howiwork.ui.home.home_model.WpTerm$$Parcelable;
import com.drabezo.howiwork.ui.home.home_model.WpTerm_;
import com.drabezo.howiwork.ui.home.home_model.WpTerm_$$Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a generated class and is not intended for modification!
 * See {@link org.parceler.Parcels} for more information on how
 * to generate or modify Parcelable implementations.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {

    // Keys are raw Class objects, and Class equality is identity. A lookup therefore succeeds only
    // for one of the exact classes registered below, and map$$0.get returns null for any other
    // class. Because the value type is raw, the compiler does not check that a key and its factory
    // agree on the model class. Only the pairing written in each constructor line keeps that rule.
    private final Map<Class, Parcels.ParcelableFactory> map$$0 = new HashMap<Class, Parcels.ParcelableFactory>();

    // Registers 57 factories under 57 distinct keys, so no put replaces an earlier one. A
    // duplicate key would quietly keep only the last factory put for it. With HashMap's default of
    // 16 buckets and a 0.75 load factor, the table grows to 32 buckets at the 13th put, 64 at the
    // 25th and 128 at the 49th, and ends with 57 entries against a threshold of 96. The order of
    // the puts has no bearing on the iteration order of the returned map.
    public Parceler$$Parcels() {
        // Each line pairs a class literal with the factory whose type argument is that same class.
        // Mixing up a pair would still compile because the map types are raw. The mismatched
        // factory's bridge method would then throw ClassCastException on the first object it is
        // given.
        map$$0.put(Title_.class, new Parceler$$Parcels.Title_$$Parcelable$$0());
        map$$0.put(BloomImage.class, new Parceler$$Parcels.BloomImage$$Parcelable$$0());
        map$$0.put(About__.class, new Parceler$$Parcels.About__$$Parcelable$$0());
        // Self, Self_, Self__ and Self___ are four unrelated keys with four separate entries. An
        // object of Self_ therefore finds only the Self_ factory, never this one.
        map$$0.put(Self.class, new Parceler$$Parcels.Self$$Parcelable$$0());
        map$$0.put(MasonrySize.class, new Parceler$$Parcels.MasonrySize$$Parcelable$$0());
        map$$0.put(Reply.class, new Parceler$$Parcels.Reply$$Parcelable$$0());
        map$$0.put(MediumSize.class, new Parceler$$Parcels.MediumSize$$Parcelable$$0());
        map$$0.put(Links___.class, new Parceler$$Parcels.Links___$$Parcelable$$0());
        // Post, HomePost and Social come from the response_layer package, while every other key
        // comes from home_model. The map holds both kinds side by side because it matches keys by
        // Class object, not by simple name.
        map$$0.put(Post.class, new Parceler$$Parcels.Post$$Parcelable$$0());
        map$$0.put(Guid.class, new Parceler$$Parcels.Guid$$Parcelable$$0());
        map$$0.put(Links.class, new Parceler$$Parcels.Links$$Parcelable$$0());
        map$$0.put(WpAttachment.class, new Parceler$$Parcels.WpAttachment$$Parcelable$$0());
        map$$0.put(Author_.class, new Parceler$$Parcels.Author_$$Parcelable$$0());
        map$$0.put(Reply_.class, new Parceler$$Parcels.Reply_$$Parcelable$$0());
        map$$0.put(Large.class, new Parceler$$Parcels.Large$$Parcelable$$0());
        map$$0.put(About_.class, new Parceler$$Parcels.About_$$Parcelable$$0());
        map$$0.put(Self__.class, new Parceler$$Parcels.Self__$$Parcelable$$0());
        map$$0.put(Author__.class, new Parceler$$Parcels.Author__$$Parcelable$$0());
        map$$0.put(Collection.class, new Parceler$$Parcels.Collection$$Parcelable$$0());
        // HomePost here and HomePostModel further down are different classes with different
        // wrappers. An object of one type never resolves to the other's factory.
        map$$0.put(HomePost.class, new Parceler$$Parcels.HomePost$$Parcelable$$0());
        map$$0.put(Excerpt.class, new Parceler$$Parcels.Excerpt$$Parcelable$$0());
        map$$0.put(Self___.class, new Parceler$$Parcels.Self___$$Parcelable$$0());
        map$$0.put(Collection_.class, new Parceler$$Parcels.Collection_$$Parcelable$$0());
        map$$0.put(ImageMeta.class, new Parceler$$Parcels.ImageMeta$$Parcelable$$0());
        map$$0.put(WpTerm_.class, new Parceler$$Parcels.WpTerm_$$Parcelable$$0());
        map$$0.put(Embedded.class, new Parceler$$Parcels.Embedded$$Parcelable$$0());
        map$$0.put(Self_.class, new Parceler$$Parcels.Self_$$Parcelable$$0());
        map$$0.put(Medium.class, new Parceler$$Parcels.Medium$$Parcelable$$0());
        map$$0.put(WpFeaturedmedium_.class, new Parceler$$Parcels.WpFeaturedmedium_$$Parcelable$$0());
        map$$0.put(VersionHistory.class, new Parceler$$Parcels.VersionHistory$$Parcelable$$0());
        map$$0.put(Full.class, new Parceler$$Parcels.Full$$Parcelable$$0());
        map$$0.put(Links__.class, new Parceler$$Parcels.Links__$$Parcelable$$0());
        map$$0.put(WpFeaturedmedium.class, new Parceler$$Parcels.WpFeaturedmedium$$Parcelable$$0());
        map$$0.put(Collection___.class, new Parceler$$Parcels.Collection___$$Parcelable$$0());
        map$$0.put(WpTerm.class, new Parceler$$Parcels.WpTerm$$Parcelable$$0());
        map$$0.put(RectangleSize.class, new Parceler$$Parcels.RectangleSize$$Parcelable$$0());
        map$$0.put(Links_.class, new Parceler$$Parcels.Links_$$Parcelable$$0());
        map$$0.put(Author.class, new Parceler$$Parcels.Author$$Parcelable$$0());
        map$$0.put(Content.class, new Parceler$$Parcels.Content$$Parcelable$$0());
        map$$0.put(GalleryCarousel.class, new Parceler$$Parcels.GalleryCarousel$$Parcelable$$0());
        map$$0.put(Cury_.class, new Parceler$$Parcels.Cury_$$Parcelable$$0());
        // Worked lookup: map$$0.get(HomePostModel.class) yields this factory instance, and
        // buildParcelable(m) on it returns new HomePostModel$$Parcelable(m).
        map$$0.put(HomePostModel.class, new Parceler$$Parcels.HomePostModel$$Parcelable$$0());
        map$$0.put(About.class, new Parceler$$Parcels.About$$Parcelable$$0());
        map$$0.put(PopularPostsImg.class, new Parceler$$Parcels.PopularPostsImg$$Parcelable$$0());
        map$$0.put(Cury.class, new Parceler$$Parcels.Cury$$Parcelable$$0());
        map$$0.put(Caption.class, new Parceler$$Parcels.Caption$$Parcelable$$0());
        map$$0.put(RectangleSizeSmall.class, new Parceler$$Parcels.RectangleSizeSmall$$Parcelable$$0());
        map$$0.put(Thumbnail.class, new Parceler$$Parcels.Thumbnail$$Parcelable$$0());
        map$$0.put(AvatarUrls.class, new Parceler$$Parcels.AvatarUrls$$Parcelable$$0());
        map$$0.put(Collection__.class, new Parceler$$Parcels.Collection__$$Parcelable$$0());
        map$$0.put(Title.class, new Parceler$$Parcels.Title$$Parcelable$$0());
        map$$0.put(WpPostType.class, new Parceler$$Parcels.WpPostType$$Parcelable$$0());
        map$$0.put(MediaDetails.class, new Parceler$$Parcels.MediaDetails$$Parcelable$$0());
        map$$0.put(BigSize.class, new Parceler$$Parcels.BigSize$$Parcelable$$0());
        map$$0.put(Social.class, new Parceler$$Parcels.Social$$Parcelable$$0());
        map$$0.put(Sizes.class, new Parceler$$Parcels.Sizes$$Parcelable$$0());
        // This is the last of the 57 puts. Because map$$0 is final and filled before the
        // constructor returns, a thread that obtains this object after construction sees every
        // entry, as long as nothing writes to the map afterwards.
        map$$0.put(MediumLarge.class, new Parceler$$Parcels.MediumLarge$$Parcelable$$0());
    }

    // Returns the live map, not a copy. Any entry a caller adds or removes changes what every
    // later lookup on this instance finds.
    public Map<Class, Parcels.ParcelableFactory> get() {
        return map$$0;
    }

    // A private static nested class holds no reference to an enclosing Parceler$$Parcels, and only
    // this class can create it. The constructor does so once, for the WpTerm_ entry.
    private static final class WpTerm_$$Parcelable$$0
        implements Parcels.ParcelableFactory<WpTerm_>
    {


        /**
         * Builds a fresh WpTerm_$$Parcelable on every call, with no caching. Two calls with the
         * same object give two distinct wrapper objects.
         */
        public WpTerm_$$Parcelable buildParcelable(WpTerm_ input) {
            return new WpTerm_$$Parcelable(input);
        }

    }

    // WpTerm and WpTerm_ are separate classes with separate factories. A WpTerm_ object passed
    // here through a raw reference would fail the cast to WpTerm made by the bridge method.
    private static final class WpTerm$$Parcelable$$0
        implements Parcels.ParcelableFactory<WpTerm>
    {


        /**
         * The return type is narrowed to WpTerm$$Parcelable. Code holding this factory by its own
         * type gets the concrete wrapper without a cast, while callers going through the interface
         * see only the interface's declared return type.
         */
        public WpTerm$$Parcelable buildParcelable(WpTerm input) {
            return new WpTerm$$Parcelable(input);
        }

    }

    // The $$0 suffix keeps this nested name apart from the imported WpPostType$$Parcelable. A
    // member class with the same simple name would shadow that import inside this class body, and
    // the return type below would then name the nested class.
    private static final class WpPostType$$Parcelable$$0
        implements Parcels.ParcelableFactory<WpPostType>
    {


        /**
         * No null check happens here. The input goes unchanged to the wrapper constructor, so
         * whatever that constructor does with null decides the outcome.
         */
        public WpPostType$$Parcelable buildParcelable(WpPostType input) {
            return new WpPostType$$Parcelable(input);
        }

    }

    // Declared final, so no subclass can change how WpFeaturedmedium_ objects are wrapped. The map
    // entry always runs exactly this method.
    private static final class WpFeaturedmedium_$$Parcelable$$0
        implements Parcels.ParcelableFactory<WpFeaturedmedium_>
    {


        public WpFeaturedmedium_$$Parcelable buildParcelable(WpFeaturedmedium_ input) {
            return new WpFeaturedmedium_$$Parcelable(input);
        }

    }

    // The class body declares no fields or constructor, only the implicit no-argument one.
    // Creating it costs nothing, and a single instance serves every WpFeaturedmedium conversion.
    private static final class WpFeaturedmedium$$Parcelable$$0
        implements Parcels.ParcelableFactory<WpFeaturedmedium>
    {


        public WpFeaturedmedium$$Parcelable buildParcelable(WpFeaturedmedium input) {
            return new WpFeaturedmedium$$Parcelable(input);
        }

    }

    // The type argument WpAttachment must match the key WpAttachment.class in the constructor,
    // because the bridge method casts its Object argument to WpAttachment before this method runs.
    private static final class WpAttachment$$Parcelable$$0
        implements Parcels.ParcelableFactory<WpAttachment>
    {


        public WpAttachment$$Parcelable buildParcelable(WpAttachment input) {
            return new WpAttachment$$Parcelable(input);
        }

    }

    // Worked lookup: get().get(VersionHistory.class) returns this factory, and buildParcelable(v)
    // returns new VersionHistory$$Parcelable(v) for that same v.
    private static final class VersionHistory$$Parcelable$$0
        implements Parcels.ParcelableFactory<VersionHistory>
    {


        public VersionHistory$$Parcelable buildParcelable(VersionHistory input) {
            return new VersionHistory$$Parcelable(input);
        }

    }

    // Title_ has its own entry apart from Title. An object whose runtime class is Title_ reaches
    // this factory only when the caller looks up Title_.class.
    private static final class Title_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Title_>
    {


        public Title_$$Parcelable buildParcelable(Title_ input) {
            return new Title_$$Parcelable(input);
        }

    }

    // Because each call constructs a new wrapper, callers that need one wrapper per Title object
    // must keep the result themselves. Calling again returns a different Title$$Parcelable.
    private static final class Title$$Parcelable$$0
        implements Parcels.ParcelableFactory<Title>
    {


        public Title$$Parcelable buildParcelable(Title input) {
            return new Title$$Parcelable(input);
        }

    }

    // The nested classes appear in a different order from the puts in the constructor. Neither
    // order affects lookup, which depends only on the key.
    private static final class Thumbnail$$Parcelable$$0
        implements Parcels.ParcelableFactory<Thumbnail>
    {


        public Thumbnail$$Parcelable buildParcelable(Thumbnail input) {
            return new Thumbnail$$Parcelable(input);
        }

    }

    // Social is one of the three keys taken from the response_layer package. Its wrapper type,
    // Social$$Parcelable, comes from that same package.
    private static final class Social$$Parcelable$$0
        implements Parcels.ParcelableFactory<Social>
    {


        public Social$$Parcelable buildParcelable(Social input) {
            return new Social$$Parcelable(input);
        }

    }

    // Holding no state, this factory gives the same result shape for every Sizes input. The only
    // thing that varies between calls is the object handed to the wrapper.
    private static final class Sizes$$Parcelable$$0
        implements Parcels.ParcelableFactory<Sizes>
    {


        public Sizes$$Parcelable buildParcelable(Sizes input) {
            return new Sizes$$Parcelable(input);
        }

    }

    // Self___ is the three-underscore form and has a registration of its own. Lookups for Self,
    // Self_ or Self__ never return this factory.
    private static final class Self___$$Parcelable$$0
        implements Parcels.ParcelableFactory<Self___>
    {


        public Self___$$Parcelable buildParcelable(Self___ input) {
            return new Self___$$Parcelable(input);
        }

    }

    // Matches only objects whose runtime class is exactly Self__, since the map compares Class
    // objects by identity and does not walk up the type hierarchy.
    private static final class Self__$$Parcelable$$0
        implements Parcels.ParcelableFactory<Self__>
    {


        public Self__$$Parcelable buildParcelable(Self__ input) {
            return new Self__$$Parcelable(input);
        }

    }

    // Builds nothing beyond the single wrapper. Any nested model objects held by the Self_ input
    // are left to Self_$$Parcelable to handle.
    private static final class Self_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Self_>
    {


        public Self_$$Parcelable buildParcelable(Self_ input) {
            return new Self_$$Parcelable(input);
        }

    }

    // Worked lookup: map$$0.get(Self.class) returns this factory, and buildParcelable(s) yields
    // new Self$$Parcelable(s). Passing an instance of Self_ through a raw reference would instead
    // fail the bridge cast to Self.
    private static final class Self$$Parcelable$$0
        implements Parcels.ParcelableFactory<Self>
    {


        public Self$$Parcelable buildParcelable(Self input) {
            return new Self$$Parcelable(input);
        }

    }

    // Reply_ and Reply are registered separately. Swapping their class literals in the constructor
    // would still compile because the map is raw, but conversion would then fail with
    // ClassCastException.
    private static final class Reply_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Reply_>
    {


        public Reply_$$Parcelable buildParcelable(Reply_ input) {
            return new Reply_$$Parcelable(input);
        }

    }

    private static final class Reply$$Parcelable$$0
        implements Parcels.ParcelableFactory<Reply>
    {


        public Reply$$Parcelable buildParcelable(Reply input) {
            return new Reply$$Parcelable(input);
        }

    }

    // RectangleSizeSmall and RectangleSize are separate keys even though one name extends the
    // other. Lookup compares whole Class objects, never name prefixes.
    private static final class RectangleSizeSmall$$Parcelable$$0
        implements Parcels.ParcelableFactory<RectangleSizeSmall>
    {


        public RectangleSizeSmall$$Parcelable buildParcelable(RectangleSizeSmall input) {
            return new RectangleSizeSmall$$Parcelable(input);
        }

    }

    private static final class RectangleSize$$Parcelable$$0
        implements Parcels.ParcelableFactory<RectangleSize>
    {


        public RectangleSize$$Parcelable buildParcelable(RectangleSize input) {
            return new RectangleSize$$Parcelable(input);
        }

    }

    // Post comes from the response_layer package, as does its wrapper Post$$Parcelable. The
    // factory just forwards the input to that wrapper's constructor.
    private static final class Post$$Parcelable$$0
        implements Parcels.ParcelableFactory<Post>
    {


        public Post$$Parcelable buildParcelable(Post input) {
            return new Post$$Parcelable(input);
        }

    }

    private static final class PopularPostsImg$$Parcelable$$0
        implements Parcels.ParcelableFactory<PopularPostsImg>
    {


        public PopularPostsImg$$Parcelable buildParcelable(PopularPostsImg input) {
            return new PopularPostsImg$$Parcelable(input);
        }

    }

    // MediumSize, MediumLarge and Medium are three distinct keys with three factories. Each
    // factory accepts only its own class through the typed method.
    private static final class MediumSize$$Parcelable$$0
        implements Parcels.ParcelableFactory<MediumSize>
    {


        public MediumSize$$Parcelable buildParcelable(MediumSize input) {
            return new MediumSize$$Parcelable(input);
        }

    }

    private static final class MediumLarge$$Parcelable$$0
        implements Parcels.ParcelableFactory<MediumLarge>
    {


        public MediumLarge$$Parcelable buildParcelable(MediumLarge input) {
            return new MediumLarge$$Parcelable(input);
        }

    }

    private static final class Medium$$Parcelable$$0
        implements Parcels.ParcelableFactory<Medium>
    {


        public Medium$$Parcelable buildParcelable(Medium input) {
            return new Medium$$Parcelable(input);
        }

    }

    // The return type MediaDetails$$Parcelable is more specific than the interface method's. This
    // is a covariant override, so the bridge method returns the same object typed for the
    // interface.
    private static final class MediaDetails$$Parcelable$$0
        implements Parcels.ParcelableFactory<MediaDetails>
    {


        public MediaDetails$$Parcelable buildParcelable(MediaDetails input) {
            return new MediaDetails$$Parcelable(input);
        }

    }

    private static final class MasonrySize$$Parcelable$$0
        implements Parcels.ParcelableFactory<MasonrySize>
    {


        public MasonrySize$$Parcelable buildParcelable(MasonrySize input) {
            return new MasonrySize$$Parcelable(input);
        }

    }

    // Links___ is the three-underscore form, one of four Links classes that each have their own
    // entry and factory.
    private static final class Links___$$Parcelable$$0
        implements Parcels.ParcelableFactory<Links___>
    {


        public Links___$$Parcelable buildParcelable(Links___ input) {
            return new Links___$$Parcelable(input);
        }

    }

    private static final class Links__$$Parcelable$$0
        implements Parcels.ParcelableFactory<Links__>
    {


        public Links__$$Parcelable buildParcelable(Links__ input) {
            return new Links__$$Parcelable(input);
        }

    }

    private static final class Links_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Links_>
    {


        public Links_$$Parcelable buildParcelable(Links_ input) {
            return new Links_$$Parcelable(input);
        }

    }

    // Worked lookup: map$$0.get(Links.class) returns this factory. An object of Links_ looked up
    // with Links.class would instead reach this factory's bridge method and fail its cast to
    // Links.
    private static final class Links$$Parcelable$$0
        implements Parcels.ParcelableFactory<Links>
    {


        public Links$$Parcelable buildParcelable(Links input) {
            return new Links$$Parcelable(input);
        }

    }

    private static final class Large$$Parcelable$$0
        implements Parcels.ParcelableFactory<Large>
    {


        public Large$$Parcelable buildParcelable(Large input) {
            return new Large$$Parcelable(input);
        }

    }

    private static final class ImageMeta$$Parcelable$$0
        implements Parcels.ParcelableFactory<ImageMeta>
    {


        public ImageMeta$$Parcelable buildParcelable(ImageMeta input) {
            return new ImageMeta$$Parcelable(input);
        }

    }

    // The single instance placed in the map for HomePostModel handles every conversion of that
    // class, because the map keeps it for as long as the repository lives.
    private static final class HomePostModel$$Parcelable$$0
        implements Parcels.ParcelableFactory<HomePostModel>
    {


        public HomePostModel$$Parcelable buildParcelable(HomePostModel input) {
            return new HomePostModel$$Parcelable(input);
        }

    }

    // HomePost comes from the response_layer package, while HomePostModel from home_model has a
    // separate factory a few classes above.
    private static final class HomePost$$Parcelable$$0
        implements Parcels.ParcelableFactory<HomePost>
    {


        public HomePost$$Parcelable buildParcelable(HomePost input) {
            return new HomePost$$Parcelable(input);
        }

    }

    private static final class Guid$$Parcelable$$0
        implements Parcels.ParcelableFactory<Guid>
    {


        public Guid$$Parcelable buildParcelable(Guid input) {
            return new Guid$$Parcelable(input);
        }

    }

    private static final class GalleryCarousel$$Parcelable$$0
        implements Parcels.ParcelableFactory<GalleryCarousel>
    {


        public GalleryCarousel$$Parcelable buildParcelable(GalleryCarousel input) {
            return new GalleryCarousel$$Parcelable(input);
        }

    }

    // Like its siblings, this method does no work beyond wrapping. Any failure for an unusual Full
    // input can only come from the Full$$Parcelable constructor.
    private static final class Full$$Parcelable$$0
        implements Parcels.ParcelableFactory<Full>
    {


        public Full$$Parcelable buildParcelable(Full input) {
            return new Full$$Parcelable(input);
        }

    }

    private static final class Excerpt$$Parcelable$$0
        implements Parcels.ParcelableFactory<Excerpt>
    {


        public Excerpt$$Parcelable buildParcelable(Excerpt input) {
            return new Excerpt$$Parcelable(input);
        }

    }

    private static final class Embedded$$Parcelable$$0
        implements Parcels.ParcelableFactory<Embedded>
    {


        public Embedded$$Parcelable buildParcelable(Embedded input) {
            return new Embedded$$Parcelable(input);
        }

    }

    // Cury_ and Cury are distinct keys. The underscore variant needs its own factory because the
    // typed parameter and the bridge cast both name Cury_.
    private static final class Cury_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Cury_>
    {


        public Cury_$$Parcelable buildParcelable(Cury_ input) {
            return new Cury_$$Parcelable(input);
        }

    }

    private static final class Cury$$Parcelable$$0
        implements Parcels.ParcelableFactory<Cury>
    {


        public Cury$$Parcelable buildParcelable(Cury input) {
            return new Cury$$Parcelable(input);
        }

    }

    private static final class Content$$Parcelable$$0
        implements Parcels.ParcelableFactory<Content>
    {


        public Content$$Parcelable buildParcelable(Content input) {
            return new Content$$Parcelable(input);
        }

    }

    // Collection___ is one of four Collection classes in home_model. Each is registered
    // separately, so a wrapper is chosen by the exact variant passed in.
    private static final class Collection___$$Parcelable$$0
        implements Parcels.ParcelableFactory<Collection___>
    {


        public Collection___$$Parcelable buildParcelable(Collection___ input) {
            return new Collection___$$Parcelable(input);
        }

    }

    private static final class Collection__$$Parcelable$$0
        implements Parcels.ParcelableFactory<Collection__>
    {


        public Collection__$$Parcelable buildParcelable(Collection__ input) {
            return new Collection__$$Parcelable(input);
        }

    }

    private static final class Collection_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Collection_>
    {


        public Collection_$$Parcelable buildParcelable(Collection_ input) {
            return new Collection_$$Parcelable(input);
        }

    }

    // This Collection is the imported model class, not java.util.Collection. The single-type
    // import at the top makes the simple name resolve to the model class throughout this file.
    private static final class Collection$$Parcelable$$0
        implements Parcels.ParcelableFactory<Collection>
    {


        public Collection$$Parcelable buildParcelable(Collection input) {
            return new Collection$$Parcelable(input);
        }

    }

    private static final class Caption$$Parcelable$$0
        implements Parcels.ParcelableFactory<Caption>
    {


        public Caption$$Parcelable buildParcelable(Caption input) {
            return new Caption$$Parcelable(input);
        }

    }

    private static final class BloomImage$$Parcelable$$0
        implements Parcels.ParcelableFactory<BloomImage>
    {


        public BloomImage$$Parcelable buildParcelable(BloomImage input) {
            return new BloomImage$$Parcelable(input);
        }

    }

    // Each call allocates one BigSize$$Parcelable. Converting a list of BigSize objects one by one
    // produces as many wrappers as there are elements.
    private static final class BigSize$$Parcelable$$0
        implements Parcels.ParcelableFactory<BigSize>
    {


        public BigSize$$Parcelable buildParcelable(BigSize input) {
            return new BigSize$$Parcelable(input);
        }

    }

    private static final class AvatarUrls$$Parcelable$$0
        implements Parcels.ParcelableFactory<AvatarUrls>
    {


        public AvatarUrls$$Parcelable buildParcelable(AvatarUrls input) {
            return new AvatarUrls$$Parcelable(input);
        }

    }

    // Author__ is matched only by its own class literal. An object of Author or Author_ looks up
    // its own entry and never reaches this factory.
    private static final class Author__$$Parcelable$$0
        implements Parcels.ParcelableFactory<Author__>
    {


        public Author__$$Parcelable buildParcelable(Author__ input) {
            return new Author__$$Parcelable(input);
        }

    }

    private static final class Author_$$Parcelable$$0
        implements Parcels.ParcelableFactory<Author_>
    {


        public Author_$$Parcelable buildParcelable(Author_ input) {
            return new Author_$$Parcelable(input);
        }

    }

    private static final class Author$$Parcelable$$0
        implements Parcels.ParcelableFactory<Author>
    {


        public Author$$Parcelable buildParcelable(Author input) {
            return new Author$$Parcelable(input);
        }

    }

    // About__ is registered under its own key, separate from About_ and About, so lookup by the
    // exact runtime class picks exactly one of the three factories.
    private static final class About__$$Parcelable$$0
        implements Parcels.ParcelableFactory<About__>
    {


        public About__$$Parcelable buildParcelable(About__ input) {
            return new About__$$Parcelable(input);
        }

    }

    private static final class About_$$Parcelable$$0
        implements Parcels.ParcelableFactory<About_>
    {


        public About_$$Parcelable buildParcelable(About_ input) {
            return new About_$$Parcelable(input);
        }

    }

    // This is the last of the 57 nested factories. Each one has a matching put in the constructor,
    // so get() exposes all of them.
    private static final class About$$Parcelable$$0
        implements Parcels.ParcelableFactory<About>
    {


        /**
         * Worked lookup: get().get(About.class) returns this factory, and buildParcelable(a)
         * returns new About$$Parcelable(a), a new wrapper on each call.
         */
        public About$$Parcelable buildParcelable(About input) {
            return new About$$Parcelable(input);
        }

    }

}
