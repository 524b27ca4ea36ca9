// Curbside SDK stand-in: its Room database (file "flybuy.db" on the framework's SQLite), one per
// process. The tables are those the SDK's DAOs read and write (orders: the 40 columns its insert
// adapter binds; sites; the signed-in customer), each DAO under the names its callers use.
package com.radiusnetworks.flybuy.sdk.data.room.database;

import android.content.Context;

import app.ui.CustomerStore;
import app.ui.OrderStore;
import app.ui.RoomDatabase;
import app.ui.SiteStore;

public class AppDatabase extends RoomDatabase {
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `type` TEXT, `createdAt` TEXT, `arrivedAt` TEXT, "
            + "`updatedAt` TEXT, `redeemedAt` TEXT, `customerState` INTEGER NOT NULL, `orderState` INTEGER NOT NULL, `etaAt` TEXT, "
            + "`displayName` TEXT, `displayDetail` TEXT, `partnerIdentifier` TEXT, `redemptionCode` TEXT, `customerId` TEXT, "
            + "`pickupType` TEXT, `customerRatingValue` INTEGER, `customerRatingComments` TEXT, `pickup_window_start` TEXT, "
            + "`pickup_window_end` TEXT, `site_id` INTEGER, `site_name` TEXT, `site_phone` TEXT, `site_streetAddress` TEXT, "
            + "`site_fullAddress` TEXT, `site_locality` TEXT, `site_region` TEXT, `site_country` TEXT, `site_postalCode` TEXT, "
            + "`site_latitude` TEXT, `site_longitude` TEXT, `site_coverPhotoUrl` TEXT, `site_iconUrl` TEXT, `site_instructions` TEXT, "
            + "`site_description` TEXT, `site_partnerIdentifier` TEXT, `customer_name` TEXT, `customer_phone` TEXT, "
            + "`customer_carType` TEXT, `customer_carColor` TEXT, `customer_licensePlate` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sites` (`id` INTEGER NOT NULL, `name` TEXT, `partnerIdentifier` TEXT, `type` TEXT, "
            + "`streetAddress` TEXT, `fullAddress` TEXT, `locality` TEXT, `region` TEXT, `country` TEXT, `postalCode` TEXT, "
            + "`latitude` TEXT, `longitude` TEXT, `coverPhotoUrl` TEXT, `iconUrl` TEXT, `instructions` TEXT, `description` TEXT, "
            + "PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER NOT NULL, `apiToken` TEXT, `name` TEXT, `email` TEXT, `phone` TEXT, "
            + "`carType` TEXT, `carColor` TEXT, `licensePlate` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `logins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `email` TEXT)",
    };

    /** The companion that hands out the database. */
    public static final Companion Companion = new Companion();
    private static volatile AppDatabase instance;

    protected AppDatabase(Context context) {
        super(context, "flybuy.db", 3, SCHEMA, true);
    }

    public OrderStore orderDao() {
        return new OrderStore(this);
    }

    public SiteStore siteDao() {
        return new SiteStore(this);
    }

    public CustomerStore customerDao() {
        return new CustomerStore(this);
    }

    public app.ui.LoginStore loginDao() {
        return new app.ui.LoginStore(this);
    }

    /** The process's database, opened on first use. */
    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        Companion() {
        }

        public AppDatabase getInstance(Context context) {
            AppDatabase db = instance;
            if (db == null) {
                synchronized (AppDatabase.class) {
                    db = instance;
                    if (db == null) {
                        db = instance = new AppDatabase(context);
                    }
                }
            }
            return db;
        }
    }
}
