/*
 * Wraps a greenDAO-generated SQLite database named "how_i_work_db" that stores PostDetail rows for
 * downloaded posts. setupDb must be called first: it opens a writable database, creates a session
 * and keeps its PostDetailDao. Every other method queries through that DAO, so calling any of them
 * earlier throws a NullPointerException. Posts are looked up by their post id, and the list
 * methods return rows in ascending Id order.
 */
package com.drabezo.howiwork.utility;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.drabezo.greendao.db.DaoMaster;
import com.drabezo.greendao.db.DaoSession;
import com.drabezo.greendao.db.PostDetail;
import com.drabezo.greendao.db.PostDetailDao;

import java.util.ArrayList;

public class DBHelper {

    SQLiteDatabase db;
    PostDetailDao postDetailDao;
    DaoSession masterSession;

    public void setupDb(Context context) {
        DaoMaster.DevOpenHelper masterHelper = new DaoMaster.DevOpenHelper(context, "how_i_work_db", null);
        db = masterHelper.getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        DaoSession masterSession = master.newSession();
        postDetailDao = masterSession.getPostDetailDao();
    }

    public void insertIntoPostDetail(PostDetail postDetail) {
        // Inserts a new row through the DAO rather than merging it with an existing row.
        postDetailDao.insert(postDetail);
    }

    // Returns null when there are no stored posts.
    public ArrayList<PostDetail> getAllPostDetail() {
        ArrayList<PostDetail> postDetailList = new ArrayList<PostDetail>(postDetailDao.queryBuilder()
                .orderAsc(PostDetailDao.Properties.Id).build().list());
        if (postDetailList.size() <= 0)
            postDetailList = null;
        return postDetailList;
    }

    public PostDetail getPostDetail(String postId) {

        // If several rows share the post id, the first one the query returns is used.
        ArrayList<PostDetail> postDetails = new ArrayList<PostDetail>(postDetailDao.queryBuilder().where(PostDetailDao.Properties.Post_id.eq(postId)).list());
        if (postDetails != null && postDetails.size() > 0)
            return postDetails.get(0);
        else
            return null;
    }

    /**
     * True when at least one stored row has this post id.
     */
    public boolean isPostDownloaded(String postId) {
        ArrayList<PostDetail> postDetails = new ArrayList<PostDetail>(postDetailDao.queryBuilder().where(PostDetailDao.Properties.Post_id.eq(postId)).list());
        if (postDetails != null && postDetails.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * Gives back only the post ids, in ascending Id order, and returns an empty list rather than
     * null when nothing is stored. Duplicate ids are kept.
     */
    public ArrayList<String> getAllDownloadedPost() {
        ArrayList<String> downloadedPostList = new ArrayList<>();
        ArrayList<PostDetail> postDetailList = new ArrayList<PostDetail>(postDetailDao.queryBuilder()
                .orderAsc(PostDetailDao.Properties.Id).build().list());
        if (postDetailList != null && postDetailList.size() > 0) {
            for (PostDetail postDetail : postDetailList) {
                downloadedPostList.add(postDetail.getPost_id());

            }
        }
        return downloadedPostList;

    }
}
