/*
 * Declares the app's single Room database over seven entity tables and hands out one process-wide
 * instance; callers reach each table through the DAO accessors, which Room implements.
 */
package com.valtavik.ecul.models.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.utils.Converters;

/**
 * Unqualified entity names resolve to this package, so the member table is backed by
 * models.database.CoopMember rather than models.CoopMember. Because the schema stays at version 1,
 * an entity change needs a version bump.
 */
@Database(entities = {CoopMember.class, District.class, County.class, SubCounty.class, ThematicArea.class, ThematicContent.class, Order.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase INSTANCE;

    public abstract DistrictDAO districtDAO();

    public abstract CountyDAO countyDAO();

    public abstract SubCountyDAO subCountyDAO();

    public abstract CoopMemberDAO coopMemberDAO();

    public abstract ThematicAreaDAO thematicAreaDAO();

    public abstract ThematicContentDAO thematicContentDAO();

    public abstract OrderDAO orderDAO();

    // Double-checked locking on the volatile INSTANCE builds the database once under the name
    // ecul-database. The application context keeps the singleton from holding a caller's Activity,
    // and DAO calls may run on the main thread.
    public static AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "ecul-database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
