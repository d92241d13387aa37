/*
 * Packs a HomePost into an Android Parcel and rebuilds it, field by field, in a fixed order: an
 * identity number, a present flag (1, or -1 for null), the post count (or -1 for a null list),
 * each post written by Post$$Parcelable, then the status string. write and read must keep this
 * order in step. An identity set on the write side and an identity-to-object map on the read side
 * let an instance that is already written be sent as its identity alone, then resolved back to the
 * same object. The Creator starts each top-level read with a fresh map, as writeToParcel starts
 * with a fresh set.
 */
package com.drabezo.howiwork.api.response_layer.home_post;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomePost$$Parcelable
    implements Parcelable, ParcelWrapper<com.drabezo.howiwork.api.response_layer.home_post.HomePost>
{

    private com.drabezo.howiwork.api.response_layer.home_post.HomePost homePost$$0;
    /**
     * Android finds this static CREATOR field by name to rebuild the wrapper from a Parcel.
     */
    public final static HomePost$$Parcelable.Creator$$55 CREATOR = new Creator$$55();

    public HomePost$$Parcelable(com.drabezo.howiwork.api.response_layer.home_post.HomePost homePost$$2) {
        homePost$$0 = homePost$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new set per top-level write, so identities only dedupe within this one parcel.
        HomePost$$Parcelable.write(homePost$$0, parcel$$0, flags, new HashSet<Integer>());
    }

    public static void write(com.drabezo.howiwork.api.response_layer.home_post.HomePost homePost$$1, Parcel parcel$$1, int flags$$0, Set<Integer> set) {
        // A null HomePost gets identity 0, which read treats as a legal null rather than a loop.
        int identity = System.identityHashCode(homePost$$1);
        parcel$$1 .writeInt(identity);
        // A repeated instance writes only its identity; read then finds it in the map and consumes
        // nothing more.
        if (set.contains(identity))  {
            return ;
        }
        set.add(identity);
        if (homePost$$1 == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            if (homePost$$1 .posts == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(homePost$$1 .posts.size());
                Iterator<com.drabezo.howiwork.api.response_layer.home_post.Post> iterator$$6 = homePost$$1 .posts.iterator();
                com.drabezo.howiwork.api.response_layer.home_post.Post post;
                // The write sits in the loop's update clause, so each post is written right after
                // next() fetches it, and all posts share the same identity set.
                for (; iterator$$6 .hasNext(); Post$$Parcelable.write(post, parcel$$1 , flags$$0, set)) {
                    post = iterator$$6 .next();
                }
            }
            // Status is written last, after all posts, and read must take it in that same place.
            parcel$$1 .writeString(homePost$$1 .status);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * @return com.drabezo.howiwork.api.response_layer.home_post.HomePost
     */
    @Override
    public com.drabezo.howiwork.api.response_layer.home_post.HomePost getParcel() {
        return homePost$$0;
    }

    /**
     * Mirrors write: identity first, then either a map hit or the present flag and the fields.
     */
    public static com.drabezo.howiwork.api.response_layer.home_post.HomePost read(Parcel parcel$$2, Map<Integer, Object> map) {
        int identity = parcel$$2 .readInt();
        com.drabezo.howiwork.api.response_layer.home_post.HomePost homePost$$3;
        if (map.containsKey(identity)) {
            homePost$$3 = ((com.drabezo.howiwork.api.response_layer.home_post.HomePost) map.get(identity));
            // A mapped null is only valid for identity 0, the null instance; any other null entry
            // means an object is still being built.
            if ((homePost$$3 == null)&&(identity != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else
        if (parcel$$2 .readInt() == -1) {
            homePost$$3 = null;
            map.put(identity, homePost$$3);
        } else {
            map.put(identity, null);
            ArrayList<com.drabezo.howiwork.api.response_layer.home_post.Post> arrayList$$2;
            homePost$$3 = new com.drabezo.howiwork.api.response_layer.home_post.HomePost();
            // The new instance is put in the map before its posts are read, so a post that refers
            // back to this HomePost by identity resolves to it.
            map.put(identity, homePost$$3);
            int int$$1 = parcel$$2 .readInt();
            // A count of -1 restores a null list; 0 gives an empty one.
            if (int$$1 < 0) {
                arrayList$$2 = null;
            } else {
                arrayList$$2 = new ArrayList<com.drabezo.howiwork.api.response_layer.home_post.Post>(int$$1);
                int int$$0 = 0;
                while (int$$0 < int$$1) {
                    arrayList$$2 .add(Post$$Parcelable.read(parcel$$2, map));
                    int$$0 += 1;
                }
            }
            homePost$$3 .posts = arrayList$$2;
            homePost$$3 .status = parcel$$2 .readString();
        }
        return homePost$$3;
    }

    public static final class Creator$$55
        implements Parcelable.Creator<HomePost$$Parcelable>
    {


        @Override
        public HomePost$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each parcel read gets a fresh map, matching the fresh set used in writeToParcel.
            return new HomePost$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
        }

        @Override
        public HomePost$$Parcelable[] newArray(int int$$2) {
            return new HomePost$$Parcelable[int$$2] ;
        }

    }

}
