/*
 * Writes an Order as one flat row of the orders table. createQuery gives an INSERT OR REPLACE
 * naming 40 columns, and bind fills the 40 placeholders in that same order from the order and its
 * nested pickup window, site and customer. Each nested object is flattened into prefixed columns,
 * and a null nested object writes NULL into every column it owns. Enum states are stored as
 * ordinals and cjk values as their toString text; the readers in OrderDao_Impl turn them back with
 * values()[n] and cjk.read. UpdateOrderAdapter reuses this bind for its first 40 placeholders, so
 * the column order here must match that UPDATE's SET list.
 */
package app.ui;

import com.radiusnetworks.flybuy.sdk.data.room.database.Order;

@SuppressWarnings("unchecked")
final class InsertOrderAdapter extends EntityInsertionAdapter<Order> {
  InsertOrderAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE deletes a conflicting row and stores the new one, so the insert does not
    // fail on a conflict. Placeholder n is the n-th column in this list. Adding or moving a column
    // therefore means renumbering every later bind call and the SET list in UpdateOrderAdapter.
    final String _query = "INSERT OR REPLACE INTO `orders`(`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`orderState`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  /**
   * On every path each index from 1 to 40 gets exactly one bind call, either with a value or with
   * NULL. A reused statement can still hold bindings from an earlier order, so an index that is
   * skipped could carry an old value.
   */
  @Override
  public void bind(SupportSQLiteStatement stmt, Order value) {
    // id and site.id are the only columns bound without a null check.
    stmt.bindLong(1, value.id);
    if (value.type == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.type);
    }
    final String _tmp;
    // A cjk is stored as its toString text. A null createdAt becomes SQL NULL, which the readers
    // map back to null without calling cjk.read.
    _tmp = value.createdAt != null ? value.createdAt.toString() : null;
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final String _tmp_1;
    _tmp_1 = value.arrivedAt != null ? value.arrivedAt.toString() : null;
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = value.updatedAt != null ? value.updatedAt.toString() : null;
    if (_tmp_2 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_2);
    }
    final String _tmp_3;
    _tmp_3 = value.redeemedAt != null ? value.redeemedAt.toString() : null;
    if (_tmp_3 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_3);
    }
    // Enums are stored by ordinal. A state at ordinal 3 is written as 3 and read back as
    // CustomerState.values()[3], so reordering or inserting constants changes what stored rows
    // mean.
    if (value.customerState == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.customerState.ordinal());
    }
    if (value.orderState == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.orderState.ordinal());
    }
    final String _tmp_4;
    _tmp_4 = value.etaAt != null ? value.etaAt.toString() : null;
    if (_tmp_4 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_4);
    }
    if (value.displayName == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.displayName);
    }
    if (value.displayDetail == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.displayDetail);
    }
    if (value.partnerIdentifier == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.partnerIdentifier);
    }
    if (value.redemptionCode == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.redemptionCode);
    }
    if (value.customerId == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.customerId);
    }
    if (value.pickupType == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.pickupType);
    }
    // customerRatingValue is a nullable reference here, and it is unboxed into bindLong only after
    // the null check.
    if (value.customerRatingValue == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.customerRatingValue);
    }
    if (value.customerRatingComments == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.customerRatingComments);
    }
    // A null pickupWindow writes NULL into both of its columns. A window whose start and end are
    // both null also writes two NULLs, so it reads back as a null pickupWindow, not as an empty
    // range.
    if (value.pickupWindow == null) {
      stmt.bindNull(18);
      stmt.bindNull(19);
    } else {
      final String _tmp_5;
      _tmp_5 = value.pickupWindow.start != null ? value.pickupWindow.start.toString() : null;
      if (_tmp_5 == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmp_5);
      }
      final String _tmp_6;
      _tmp_6 = value.pickupWindow.end != null ? value.pickupWindow.end.toString() : null;
      if (_tmp_6 == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmp_6);
      }
    }
    // With no site, all 16 site columns (20 to 35) get NULL. When a site is present its id is
    // bound at 20 with no condition, so a stored site always has a non-NULL site_id and the
    // readers rebuild it.
    if (value.site == null) {
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
    } else {
      stmt.bindLong(20, value.site.id);
      if (value.site.name == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, value.site.name);
      }
      if (value.site.phone == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, value.site.phone);
      }
      if (value.site.streetAddress == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, value.site.streetAddress);
      }
      if (value.site.fullAddress == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, value.site.fullAddress);
      }
      if (value.site.locality == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, value.site.locality);
      }
      if (value.site.region == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, value.site.region);
      }
      if (value.site.country == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, value.site.country);
      }
      if (value.site.postalCode == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, value.site.postalCode);
      }
      // Latitude and longitude are bound as strings like the other text fields, and the readers
      // read them back with getString.
      if (value.site.latitude == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, value.site.latitude);
      }
      if (value.site.longitude == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, value.site.longitude);
      }
      if (value.site.coverPhotoUrl == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, value.site.coverPhotoUrl);
      }
      if (value.site.iconUrl == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, value.site.iconUrl);
      }
      if (value.site.instructions == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, value.site.instructions);
      }
      if (value.site.description == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, value.site.description);
      }
      if (value.site.partnerIdentifier == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, value.site.partnerIdentifier);
      }
    }
    // Customer columns 36 to 40 follow the same rule: no customer writes five NULLs. No customer
    // field is always bound, so a customer whose five fields are all null is stored the same way
    // and reads back as a null customer.
    if (value.customer == null) {
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
    } else {
      if (value.customer.name == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, value.customer.name);
      }
      if (value.customer.phone == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, value.customer.phone);
      }
      if (value.customer.carType == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindString(38, value.customer.carType);
      }
      if (value.customer.carColor == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindString(39, value.customer.carColor);
      }
      if (value.customer.licensePlate == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindString(40, value.customer.licensePlate);
      }
    }
  }
}
