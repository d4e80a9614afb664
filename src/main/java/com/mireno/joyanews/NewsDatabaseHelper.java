/*
 * Manages a local SQLite database that is copied from an asset of the same name, because onCreate
 * and onUpgrade build nothing. It reads and writes the database's news, favorite-news and
 * newspaper-link tables. upgradeDatabaseIfNeeded uses a stored preference code to decide whether
 * to overwrite the device copy with the asset, and no table is created here, so that copy belongs
 * before any table access. The save methods insert a row only when a count query finds its id
 * absent, the query methods map cursor columns by position into PaperRecord or NewsRecord lists,
 * and the cleanup methods trim old and duplicate news. Most methods close the database when done,
 * and the next call reopens it through the SQLiteOpenHelper getters.
 */
package com.mireno.joyanews;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.store.NewsRecord;
import app.store.PaperRecord;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class NewsDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Directory of the database file, with a trailing slash. It is static, set by every
     * constructor call, and read by copyDatabaseFromAssets to build the target path.
     */
    private static String databasePath = "";
    /**
     * Names both the database file and the asset it is copied from.
     */
    private static final String databaseName = "temp19";
    private final Context context;
    public static SQLiteDatabase database;

    public NewsDatabaseHelper(Context context) {
        // Version 3 is passed to SQLiteOpenHelper. Because onCreate and onUpgrade do nothing,
        // opening a missing database yields an empty file, and opening an older one leaves its
        // tables as they are.
        super(context, databaseName, null, 3);
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates nothing here, the database is copied from the assets.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Create nothing, either
    }

    private void copyDatabaseFromAssets() throws IOException {
        // Writes straight over the database file; upgradeDatabaseIfNeeded closes its handle before
        // calling this.
        String outputFileName = databasePath + databaseName;
        // Both streams are closed whether the copy succeeds or fails.
        try (InputStream input = context.getAssets().open(databaseName);
             OutputStream output = new FileOutputStream(outputFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // length bytes actually filled, so the last partial buffer is not padded.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        }
    }

    public int getFavorite(int paperId) {
        // Returned unchanged when no row matches paperId; with several matching rows, the last one
        // read wins. A null or non-numeric favorite makes parseInt throw NumberFormatException.
        int favorite = 3;
        String selectQuery = "SELECT favorite FROM " +
                "tbl_newspapers_imp_link WHERE paper_id = '" + paperId + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                favorite = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return favorite;
    }

    public void upgradeDatabaseIfNeeded() throws IOException {
        int dbOverwriteCodeOnDevice = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .getInt("dbOverCodeOnDevice", 14);
        int dbOverwriteCodeFromServer = 14;

        // Trace: on first run both codes are 14, so 14 >= 14 copies the asset and stores 15.
        // Afterwards 14 >= 15 is false and the copy is skipped. The stored value moves forward
        // only after a successful copy, so a failed copy is tried again on the next call.
        if (dbOverwriteCodeFromServer >= dbOverwriteCodeOnDevice) {

            // Opening once makes SQLiteOpenHelper create the database directory and file if
            // absent, so the FileOutputStream target can be written. The handle is closed before
            // the file is overwritten.
            SQLiteDatabase readDb = this.getReadableDatabase();
            readDb.close();
            try {
                this.copyDatabaseFromAssets();
                Log.d("Jorin ---------", "Copying the database");
                context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                        .edit()
                        .putInt("dbOverCodeOnDevice", dbOverwriteCodeOnDevice + 1)
                        .commit();
            } catch (IOException e) {
                // The IOException becomes an unchecked Error, so callers see an Error rather than
                // the declared IOException, and the preference update above is skipped.
                throw new Error("Error copying database");
            }

        } else {
            Log.d("Jorin ---------", "Database not overriding");
        }

    }

    public void setPaperFavorite(int paperId, int value) {
            /*
			following code will update a specific paper's favorite star in table
			 */
        final String UPDATE_ADMIN_NEWSPAPER_QUERRY = "UPDATE tbl_newspapers_imp_link " +
                "SET favorite = " + value + " WHERE paper_id = \"" + paperId + "\"";

        // Both values are ints placed directly in the statement, with paperId quoted in the WHERE
        // clause. This method leaves the database open, unlike most others here.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(UPDATE_ADMIN_NEWSPAPER_QUERRY);
    }

    /**
     * Stores favoriteValue in favorite_value for every news row whose title equals newsTitle. The
     * title, not news_id, is the key.
     */
    public void setNewsFavorite(String newsTitle, String favoriteValue) {
            /*
			following code will update a specific news item's favorite value in table
			 */
        final String UPDATE_NEWS_SQL_QUERY = "UPDATE tbl_newspapers_news SET favorite_value" +
                " = ? WHERE news_title = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // Bind order follows the placeholders: the favorite value first, then the title.
        db.execSQL(UPDATE_NEWS_SQL_QUERY, new Object[]{favoriteValue, newsTitle});
        db.close();
    }


    //save the news into tbl_newspapers_news table unless it is already there
    public void saveNews(String news_idVal, String papaerVal, String categoryVal,
                         String titleVal, String detailVal, String imgUrlVal,
                         String originalUrlVal, String updatedTimeVal) {

        String INSERT_NEWS_SQL_QUERY = "INSERT INTO tbl_newspapers_news " +
                "(news_id, news_paper, news_cat_id, news_title, news_detail, news_image_url, permalink, pub_time) " +
                "VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?);";
        //--------exists query begin---------------//
        String SQL_QUERY_EXISTS = "SELECT COUNT(news_id) FROM tbl_newspapers_news WHERE news_id= ?;";
        // COUNT yields exactly one row, so the loop below runs once and replaces this empty string
        // with a digit string such as "0" or "1" before parseInt reads it.
        String number_of_rows = "";
        //--------exists query end---------------//

        SQLiteDatabase db = this.getWritableDatabase();
        //--------exists query---------------//
        Cursor cursor = db.rawQuery(SQL_QUERY_EXISTS, new String[]{String.valueOf(news_idVal)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                number_of_rows = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        //--------exists query---------------//

        Log.e("Jorin98789------", "news_number: " + number_of_rows);


        // An existing news_id skips the insert and leaves the stored row unchanged. An insert that
        // throws is only logged and does not reach the caller.
        if (Integer.parseInt(number_of_rows) > 0) {
            Log.e("Jorin7342-------", "Already have the news, not inserted into database");
        } else {
            //else insert the row
            try {
                db.execSQL(INSERT_NEWS_SQL_QUERY, new Object[]{news_idVal, papaerVal, categoryVal, titleVal,
                        detailVal, imgUrlVal, originalUrlVal, updatedTimeVal});
                Log.e("Jorin78885-------", "News inserted into database");

            } catch (Exception e) {
                Log.e("Jorin343-------", "Got sql exception");
            }
        }
        db.close();

    }

    public void savePaper(String paperId, String paperName, String paperUrl,
                          String category, String favorite, String imgLogo,
                          String serialNo, String urlSelector, String linkType, String extra_1) {

        String INSERT_NEWSPAPER_SQL_QUERY = "INSERT INTO tbl_newspapers_imp_link " +
                "(paper_id, paperName, paperUrl, category, favorite, imgLogo, serialNo,urlSelector, linkType, extra_1) " +
                "VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

        //--------update query begin---------------//
        String SQL_QUERY_UPDATE = "UPDATE tbl_newspapers_imp_link " +
                "SET paperName= ?, paperUrl= ?, " +
                "category= ?, imgLogo= ?, " +
                "serialNo= ?, urlSelector= ?, " +
                "linkType= ?, extra_1= ? " +
                "WHERE paper_id= ?;";


        //--------update query end---------------//
        //--------exists query begin---------------//
        String SQL_QUERY_EXISTS = "SELECT COUNT(paper_id) FROM " +
                "tbl_newspapers_imp_link WHERE paper_id= ?;";
        // Filled by the same one-row COUNT as in saveNews, so it ends up holding the match count
        // as text.
        String number_of_rows = "";
        //--------exists query end---------------//

        SQLiteDatabase db = this.getWritableDatabase();
        //--------exists query---------------//
        Cursor cursor = db.rawQuery(SQL_QUERY_EXISTS, new String[]{String.valueOf(paperId)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                number_of_rows = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        //--------exists query---------------//

        Log.e("Jorin98789------", "number of rows: " + number_of_rows);


        // favorite is left out of the update, so a user's choice survives a refresh of the paper
        // data; favorite is used only on insert.
        if (Integer.parseInt(number_of_rows) > 0) {
            //if already have this row exits then update the row
            Log.e("Jorin7342-------", "update query: " + SQL_QUERY_UPDATE);
            // Placeholders bind in order, with paperId last for the WHERE clause. The update is
            // not wrapped in a try as the insert is, so its exceptions reach the caller.
            db.execSQL(SQL_QUERY_UPDATE, new Object[]{paperName, paperUrl, category, imgLogo,
                    serialNo, urlSelector, linkType, extra_1, paperId});
            Log.e("Jorin7342-------", "updating the row into database");
        } else {
            //else insert the row
            try {
                // On insert the favorite argument is stored as given, so the first save sets a
                // paper's initial favorite value.
                db.execSQL(INSERT_NEWSPAPER_SQL_QUERY, new Object[]{paperId, paperName, paperUrl, category,
                        favorite, imgLogo, serialNo, urlSelector, linkType, extra_1});
                Log.e("Jorin78885-------", "inserting row into database");

            } catch (Exception e) {
                Log.e("Jorin343-------", "Got sql exception");
            }
        }
        db.close();
    }

    public ArrayList getAllNews() {
        // Ordering by pub_time follows SQLite's comparison of the stored values; if the times are
        // stored as text they sort character by character, putting "9" above "10".
        final String SQL_QUERY = "Select * FROM tbl_newspapers_news ORDER BY pub_time DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SQL_QUERY, null);
        // looping through all rows and adding to list

        ArrayList<PaperRecord> paperRecordList = new ArrayList<PaperRecord>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                PaperRecord paper_record = new PaperRecord();

                // Columns are read by position 0-8, so the table's column order decides which
                // value reaches each PaperRecord setter. getFavoriteNews and getNewsByCategory use
                // the same mapping.
                paper_record.setPaperId(cursor.getString(0));
                paper_record.setUrlSelector(cursor.getString(1));
                paper_record.setPaperName(cursor.getString(2));
                paper_record.setPaperUrl(cursor.getString(3));
                Log.e("Jorin97------", cursor.getString(3));
                paper_record.setCategory(cursor.getString(4));
                paper_record.setFavorite(cursor.getString(5));
                paper_record.setLogo(cursor.getString(6));
                // Concatenating with "" turns a null column into the text "null" instead of
                // passing null on.
                paper_record.setSerialNo("" + cursor.getString(7));
                paper_record.setLinkType(cursor.getString(8));

                paperRecordList.add(paper_record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return paperRecordList;
    }

    //get only news from favorite table to show on promary fragment of news category
    public ArrayList getFavoriteNews() {
        // saveFavoriteNews fills tbl_favorite_news with positional SELECT * copies of news rows,
        // so reading it with the same column positions as getAllNews gives the same field mapping.
        final String SQL_QUERY = "Select * FROM tbl_favorite_news ORDER BY pub_time DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SQL_QUERY, null);
        // looping through all rows and adding to list

        ArrayList<PaperRecord> paperRecordList = new ArrayList<PaperRecord>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                PaperRecord paper_record = new PaperRecord();

                paper_record.setPaperId(cursor.getString(0));
                paper_record.setUrlSelector(cursor.getString(1));
                paper_record.setPaperName(cursor.getString(2));
                paper_record.setPaperUrl(cursor.getString(3));
                Log.e("Jorin97------", cursor.getString(3));
                paper_record.setCategory(cursor.getString(4));
                paper_record.setFavorite(cursor.getString(5));
                paper_record.setLogo(cursor.getString(6));
                paper_record.setSerialNo("" + cursor.getString(7));
                paper_record.setLinkType(cursor.getString(8));

                paperRecordList.add(paper_record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return paperRecordList;
    }

    //save the news from primary table to favorite table
    public void saveFavoriteNews(String newsTitle) {

        // INSERT ... SELECT * copies columns by position, so both tables need the same column
        // count and order. Every news row with the title is copied, and nothing here stops a
        // second call from adding the copies again.
        String INSERT_NEWS_SQL_QUERY = "INSERT INTO tbl_favorite_news " +
                "SELECT * FROM tbl_newspapers_news " +
                "WHERE news_title=?;";
        Log.e("Saving in------------", INSERT_NEWS_SQL_QUERY);
        Log.e("Saving in------------", newsTitle);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(INSERT_NEWS_SQL_QUERY, new Object[]{newsTitle});
        db.close();
    }

    //remove the news from favorite table
    public void removeFavoriteNews(String newsTitle) {
        // Removes every favorite row with this title, so copies added by repeated saves are all
        // deleted together.
        String REMOVE_NEWS_SQL_QUERY = "DELETE FROM " +
                "tbl_favorite_news " +
                "WHERE news_title=?;";
        Log.e("Removed news----------", newsTitle);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(REMOVE_NEWS_SQL_QUERY, new Object[]{newsTitle});
        db.close();
    }

    @Override
    public void close() {
        // Only delegates; SQLiteOpenHelper.close closes the database this helper has open.
        super.close();
    }

    //only get the news on desired category from db
    public ArrayList getNewsByCategory(String categoryName) {

        final String SQL_QUERY =
                "SELECT * FROM tbl_newspapers_news " +
                        "WHERE news_cat_id=? " +
                        "ORDER BY pub_time DESC";

        Log.e("Jorin98------", SQL_QUERY);

        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a null categoryName gives the text "null", so the query then matches
        // only rows whose news_cat_id is that text, not SQL NULL.
        Cursor cursor = db.rawQuery(SQL_QUERY, new String[]{String.valueOf(categoryName)});
        // looping through all rows and adding to list

        ArrayList<PaperRecord> paperRecordList = new ArrayList<PaperRecord>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                PaperRecord paper_record = new PaperRecord();

                paper_record.setPaperId(cursor.getString(0));
                paper_record.setUrlSelector(cursor.getString(1));
                paper_record.setPaperName(cursor.getString(2));
                paper_record.setPaperUrl(cursor.getString(3));
                Log.e("Jorin99------", cursor.getString(3));
                paper_record.setCategory(cursor.getString(4));
                paper_record.setFavorite(cursor.getString(5));
                paper_record.setLogo(cursor.getString(6));
                paper_record.setSerialNo("" + cursor.getString(7));
                paper_record.setLinkType(cursor.getString(8));

                paperRecordList.add(paper_record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return paperRecordList;
    }


    //keep only the 300 latest news
    public void removeOldNews() {
        // Keeps rows whose pub_time is among the 300 largest values. Rows that share a kept time
        // all survive, so ties can leave more than 300 rows. With 305 rows and distinct times, the
        // 5 with the smallest pub_time are deleted.
        final String SQL_QUERY = "DELETE FROM tbl_newspapers_news WHERE pub_time " +
                "NOT IN ( SELECT pub_time FROM tbl_newspapers_news ORDER BY pub_time DESC LIMIT 300 )";

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(SQL_QUERY);

        db.close();
    }


    // to get the papers of link type 1, or else of link type 2
    public ArrayList getPapersByLinkType(int linkType) {
        String sqlQuery;
        // Any linkType other than 1, such as 0 or 3, selects type 2. Multiplying serialNo by 1
        // makes SQLite sort numerically, so "10" comes after "9" instead of after "1".
        sqlQuery = (linkType == 1) ?
                "SELECT paper_id,paperName,favorite " +
                        "FROM tbl_newspapers_imp_link WHERE linkType =\'1\' " +
                        "ORDER BY serialNo * 1 ASC" :

                "SELECT paper_id,paperName,favorite " +
                        "FROM tbl_newspapers_imp_link " +
                        "WHERE linkType =\'2\' " +
                        "ORDER BY serialNo * 1 ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, null);
        // looping through all rows and adding to list

        ArrayList<NewsRecord> newsRecordList = new ArrayList<NewsRecord>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {

                NewsRecord news_record = new NewsRecord();

                Log.d("PaperId----------", cursor.getString(0));
                Log.d("PaperName----------", cursor.getString(1));
                Log.d("PaperFavorite----------", cursor.getString(2));

                // The three selected columns go into NewsRecord fields by position: paper_id into
                // the id, paperName into paper, and favorite into detail.
                news_record.setNewsId(cursor.getString(0));
                news_record.setPaper(cursor.getString(1));
                news_record.setDetail(cursor.getString(2));
                newsRecordList.add(news_record);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return newsRecordList;
    }


    // to get the favorite papers of link type 1
    public ArrayList getFeaturedPapers() {
        String sqlQuery;
        // Selects rows with linkType '1' and favorite '1', in the same numeric serialNo order as
        // getPapersByLinkType.
        sqlQuery = "SELECT * " +
                "FROM tbl_newspapers_imp_link " +
                "WHERE linkType =\'1\' " +
                "AND favorite =\'1\' " +
                "ORDER BY serialNo * 1 ASC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, null);
        // looping through all rows and adding to list

        ArrayList<NewsRecord> newsRecordList = new ArrayList<NewsRecord>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {

                NewsRecord news_record = new NewsRecord();

                //value of columns

                news_record.setPaper(cursor.getString(1));
                // Columns 1 to 7 are read by position and column 0 is skipped, so the record
                // carries no paper id. The table's column order decides which value each setter
                // receives.
                news_record.setCategory(cursor.getString(2));
                news_record.setTitle(cursor.getString(3));
                news_record.setDetail(cursor.getString(4));
                news_record.setImageUrl(cursor.getString(5));
                news_record.setOriginalUrl(cursor.getString(6));
                news_record.setUpdatedTime(cursor.getString(7));

                newsRecordList.add(news_record);
                Log.e("Jorin36--------", cursor.getString(1) + "s");
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return newsRecordList;
    }

    public ArrayList getFeaturedPapersType2() {
        String sqlQuery;
        // Same query and mapping as getFeaturedPapers, except that linkType must be '2'.
        sqlQuery = "SELECT * " +
                "FROM tbl_newspapers_imp_link " +
                "WHERE linkType =\'2\' " +
                "AND favorite =\'1\' " +
                "ORDER BY serialNo * 1 ASC";

        Log.e("Jorin33--------", "query: " + sqlQuery);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, null);
        // looping through all rows and adding to list

        ArrayList<NewsRecord> newsRecordList = new ArrayList<NewsRecord>();

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {

                NewsRecord news_record = new NewsRecord();

                //value of columns

                news_record.setPaper(cursor.getString(1));
                news_record.setCategory(cursor.getString(2));
                news_record.setTitle(cursor.getString(3));
                news_record.setDetail(cursor.getString(4));
                news_record.setImageUrl(cursor.getString(5));
                news_record.setOriginalUrl(cursor.getString(6));
                news_record.setUpdatedTime(cursor.getString(7));

                newsRecordList.add(news_record);
                Log.e("Jorin36--------", cursor.getString(1) + "s");
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return newsRecordList;
    }

    //keep only the row with the highest news_id for each news title
    public void removeDuplicateNews() {

        // Keeps one row per news_title, the one with the largest news_id; rows with a NULL title
        // form a single group. MAX compares the stored values, so if the ids are text, "9" beats
        // "10".
        final String SQL_QUERY = "DELETE FROM tbl_newspapers_news WHERE news_id " +
                "NOT IN ( SELECT MAX(news_id) FROM tbl_newspapers_news GROUP BY news_title ) ";

        SQLiteDatabase db = this.getWritableDatabase();
        Log.d("Deleting---------", "Deleting duplicate news");
        db.execSQL(SQL_QUERY);

        db.close();


    }


}
