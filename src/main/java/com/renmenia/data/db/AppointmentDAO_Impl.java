/*
 * Stores, replaces, updates, deletes and lists appointment rows in one SQLite table through Room,
 * flattening each AppointmentEntity together with its optional DoctorEntity and ChildEntity into
 * 61 columns. The constructor builds three adapters, for insert, update and delete, each holding
 * its SQL text and a bind routine that maps entity getters to 1-based placeholders. The write
 * methods wrap an adapter call in a database transaction, and getAppointment reads the whole table
 * through a cursor and rebuilds the nested entities column by column. A single
 * DatabaseTypeConverters instance is shared by writes and reads, turning DateTime values and
 * string lists into column values and back, so both sides have to stay in step.
 */
package com.renmenia.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmenia.data.db.entities.AppointmentEntity;
import com.renmenia.data.db.entities.ChildEntity;
import com.renmenia.data.db.entities.DoctorEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements AppointmentDAO over one RoomDatabase. Every adapter and query here uses the same
 * column names and placeholder order, so adding or renaming a column means changing the insert SQL
 * and bind, the update SQL and bind, and the cursor reads in getAppointment together; otherwise
 * values land in the wrong columns or a read fails at the column-index lookup.
 */
@SuppressWarnings("unchecked")
public final class AppointmentDAO_Impl implements AppointmentDAO {
  /**
   * The database that every adapter is bound to and that supplies the transactions and cursors
   * used below; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; used only by insertAppointment.
   */
  private final EntityInsertionAdapter<AppointmentEntity> __insertionAdapterOfAppointmentEntity;

  /**
   * Deletes by the entity's id alone; used only by deleteAppointment.
   */
  private final EntityDeletionOrUpdateAdapter<AppointmentEntity> __deletionAdapterOfAppointmentEntity;

  /**
   * Rewrites every column of the row matched by id; used only by updateAppointment.
   */
  private final EntityDeletionOrUpdateAdapter<AppointmentEntity> __updateAdapterOfAppointmentEntity;

  /**
   * One converter instance per DAO, shared by the bind routines and by the cursor reads, so a
   * value written through dateToTimestamp or fromStringList is read back through fromTimestamp or
   * toStringList on the same object.
   */
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  /**
   * Builds the three adapters against the given database. Each adapter returns its SQL from
   * createQuery and fills the placeholders in bind, and the Room adapter classes reuse one
   * compiled statement across calls, so the constructor does no database work itself.
   */
  public AppointmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: its bind fills placeholders 1 to 61 in the exact order of the column list
    // in createQuery.
    this.__insertionAdapterOfAppointmentEntity = new EntityInsertionAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting row, for example one with the same id, be replaced
        // instead of making the insert fail. The 61 placeholders are the 22 appointment columns,
        // the 22 doctor_ columns and the 17 child_ columns, in that order.
        return "INSERT OR REPLACE INTO `appointment` (`id`,`personal`,`lat`,`lng`,`start_time`,`symptoms`,`gender`,`age`,`service_type`,`category_id`,`request_type`,`is_remote_appointment`,`has_dependents`,`price`,`credit_card_id`,`address_details`,`address`,`nonce`,`voucher_code`,`is_scheduled_appointment`,`dependent_id`,`appointment_id`,`doctor_id`,`doctor_email`,`doctor_specialty`,`doctor_rating`,`doctor_token`,`doctor_name`,`doctor_photo_url`,`doctor_presentation`,`doctor_academic_background`,`doctor_professional_name`,`doctor_idioms`,`doctor_lat`,`doctor_lng`,`doctor_prefered_lat`,`doctor_prefered_lng`,`doctor_home_price`,`doctor_video_price`,`doctor_interest`,`doctor_professional_years`,`doctor_languages`,`doctor_video_price_with_currency`,`doctor_home_price_with_currency`,`child_auth_id`,`child_card_id`,`child_birthdate`,`child_email`,`child_error_descript`,`child_error_id`,`child_first_name`,`child_gender`,`child_has_child`,`child_is_child`,`child_last_name`,`child_nif`,`child_rtn_status`,`child_video_price`,`child_home_price`,`child_home_price_with_currency`,`child_video_price_with_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers are 1-based and positional. Each nullable getter is checked first and
      // binds SQL NULL when it returns null, so a missing value is stored as NULL rather than as 0
      // or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        // The id is bound directly as a long with no null branch, so it always gets a value and
        // its getter is not expected to return null.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // A nullable Boolean is stored as three states: true becomes 1, false becomes 0 and null
        // stays NULL. getAppointment reverses this mapping, so the three states survive a round
        // trip.
        _tmp = value.getPersonal() == null ? null : (value.getPersonal() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Coordinates are bound as doubles; a null latitude or longitude is stored as NULL
        // independently of the other coordinate.
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLng());
        }
        // The start time goes through dateToTimestamp and is stored as a long. Whatever the
        // converter returns, a null result binds NULL, and getAppointment feeds the stored long or
        // null back through fromTimestamp.
        final Long _tmp_1 = __databaseTypeConverters.dateToTimestamp(value.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getSymptoms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymptoms());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        // Integer fields such as age are widened to long for bindLong; getAppointment reads them
        // back with getInt.
        if (value.getAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAge());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceType());
        }
        // The category id is stored as a plain integer with NULL for absent; no lookup or check
        // against another table is made here.
        if (value.getCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCategoryId());
        }
        if (value.getRequestType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRequestType());
        }
        // Same 1/0/NULL encoding as the personal flag, here for the remote-appointment flag in
        // column 12.
        final Integer _tmp_2;
        _tmp_2 = value.isRemoteAppointment() == null ? null : (value.isRemoteAppointment() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        // The has-dependents flag uses the same 1/0/NULL encoding, in column 13.
        final Integer _tmp_3;
        _tmp_3 = value.getHasDependents() == null ? null : (value.getHasDependents() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        // The price is bound with bindDouble, while getAppointment reads it back with getFloat
        // into a Float. A value such as 12.5 round-trips exactly; a price that needs more
        // precision than a float holds comes back rounded to float precision.
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getPrice());
        }
        // The credit card id is stored as an integer reference only; no card data is bound here.
        if (value.getCreditCardId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreditCardId());
        }
        if (value.getAddressDetails() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddressDetails());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNonce());
        }
        if (value.getVoucherCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVoucherCode());
        }
        // Scheduled-appointment flag, column 20, with the same 1/0/NULL encoding as the other
        // Boolean fields.
        final Integer _tmp_4;
        _tmp_4 = value.isScheduledAppointment() == null ? null : (value.isScheduledAppointment() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getDependentId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDependentId());
        }
        // appointment_id in column 22 is a separate nullable column from the id in column 1; the
        // delete and update statements match rows by `id` only, never by this column.
        if (value.getAppointmentId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAppointmentId());
        }
        // The embedded doctor fills columns 23 to 44. When the doctor object is present each field
        // is bound on its own, so a doctor with some null fields still writes NULL only for those
        // fields.
        final DoctorEntity _tmpDoctorEntity = value.getDoctorEntity();
        if (_tmpDoctorEntity != null) {
          if (_tmpDoctorEntity.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDoctorEntity.getId());
          }
          if (_tmpDoctorEntity.getEmail() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDoctorEntity.getEmail());
          }
          // The specialty list is turned into one string by fromStringList before binding; a null
          // result from the converter binds NULL. The same converter's toStringList rebuilds the
          // list on read.
          final String _tmp_5 = __databaseTypeConverters.fromStringList(_tmpDoctorEntity.getSpecialty());
          if (_tmp_5 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_5);
          }
          if (_tmpDoctorEntity.getRating() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpDoctorEntity.getRating());
          }
          if (_tmpDoctorEntity.getToken() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDoctorEntity.getToken());
          }
          if (_tmpDoctorEntity.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDoctorEntity.getName());
          }
          if (_tmpDoctorEntity.getPhotoUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDoctorEntity.getPhotoUrl());
          }
          if (_tmpDoctorEntity.getPresentation() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDoctorEntity.getPresentation());
          }
          if (_tmpDoctorEntity.getAcademicBackground() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDoctorEntity.getAcademicBackground());
          }
          if (_tmpDoctorEntity.getProfessionalName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDoctorEntity.getProfessionalName());
          }
          if (_tmpDoctorEntity.getIdioms() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDoctorEntity.getIdioms());
          }
          if (_tmpDoctorEntity.getLat() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindDouble(34, _tmpDoctorEntity.getLat());
          }
          if (_tmpDoctorEntity.getLng() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindDouble(35, _tmpDoctorEntity.getLng());
          }
          if (_tmpDoctorEntity.getPreferedLat() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpDoctorEntity.getPreferedLat());
          }
          if (_tmpDoctorEntity.getPreferedLng() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpDoctorEntity.getPreferedLng());
          }
          // In the doctor block the home price, column 38, comes before the video price, column
          // 39, but the currency strings are the other way round, with video in 43 and home in 44.
          // The order differs between fields, so matching must follow the numbers, not a pattern.
          if (_tmpDoctorEntity.getHomePrice() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpDoctorEntity.getHomePrice());
          }
          if (_tmpDoctorEntity.getVideoPrice() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpDoctorEntity.getVideoPrice());
          }
          if (_tmpDoctorEntity.getInterest() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpDoctorEntity.getInterest());
          }
          // Professional years is an Integer widened to long; NULL when absent.
          if (_tmpDoctorEntity.getProfessionalYears() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmpDoctorEntity.getProfessionalYears());
          }
          // Languages use the same list-to-string conversion as specialty, in column 42.
          final String _tmp_6 = __databaseTypeConverters.fromStringList(_tmpDoctorEntity.getLanguages());
          if (_tmp_6 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_6);
          }
          if (_tmpDoctorEntity.getVideoPriceWithCurrency() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpDoctorEntity.getVideoPriceWithCurrency());
          }
          if (_tmpDoctorEntity.getHomePriceWithCurrency() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpDoctorEntity.getHomePriceWithCurrency());
          }
        } else {
          // With no doctor every one of the 22 doctor placeholders is bound to NULL. Each call
          // thus gives all placeholders a value, and getAppointment's all-columns-null check turns
          // such a row back into a null doctor.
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
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // The embedded child fills columns 45 to 61 under the same rules as the doctor block: each
        // field is null-checked on its own when the object exists, and every column gets NULL when
        // it does not.
        final ChildEntity _tmpChildEntity = value.getChildEntity();
        if (_tmpChildEntity != null) {
          if (_tmpChildEntity.getAuthID() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpChildEntity.getAuthID());
          }
          if (_tmpChildEntity.getCardID() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpChildEntity.getCardID());
          }
          if (_tmpChildEntity.getBirthdate() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpChildEntity.getBirthdate());
          }
          if (_tmpChildEntity.getEmail() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpChildEntity.getEmail());
          }
          if (_tmpChildEntity.getErrorDescript() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpChildEntity.getErrorDescript());
          }
          if (_tmpChildEntity.getErrorId() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpChildEntity.getErrorId());
          }
          if (_tmpChildEntity.getFirstName() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpChildEntity.getFirstName());
          }
          if (_tmpChildEntity.getGender() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpChildEntity.getGender());
          }
          // has-child and is-child are Integers bound as they are with bindLong, not through the
          // 1/0 Boolean encoding, so a value such as 2 is stored as 2 and read back as 2.
          if (_tmpChildEntity.getHasChilds() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmpChildEntity.getHasChilds());
          }
          if (_tmpChildEntity.isChild() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpChildEntity.isChild());
          }
          if (_tmpChildEntity.getLastName() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpChildEntity.getLastName());
          }
          if (_tmpChildEntity.getNif() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpChildEntity.getNif());
          }
          if (_tmpChildEntity.getRtnStatus() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpChildEntity.getRtnStatus());
          }
          // For the child the video price, column 58, precedes the home price, column 59, while
          // home price with currency, column 60, precedes video price with currency, column 61;
          // this order has to match the child_ column list in the SQL.
          if (_tmpChildEntity.getVideoPrice() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindDouble(58, _tmpChildEntity.getVideoPrice());
          }
          if (_tmpChildEntity.getHomePrice() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindDouble(59, _tmpChildEntity.getHomePrice());
          }
          if (_tmpChildEntity.getHomePriceWithCurrency() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpChildEntity.getHomePriceWithCurrency());
          }
          if (_tmpChildEntity.getVideoPriceWithCurrency() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpChildEntity.getVideoPriceWithCurrency());
          }
        } else {
          // No child: all 17 child placeholders get NULL, which getAppointment reads back as a
          // null child.
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
      }
    };
    // Deletion adapter: only the id of the passed entity matters; every other field is ignored.
    this.__deletionAdapterOfAppointmentEntity = new EntityDeletionOrUpdateAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose `id` equals the bound value; if no row matches, nothing is deleted
        // and no error is raised.
        return "DELETE FROM `appointment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        // The single placeholder is the entity's id, bound as a long.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: it rewrites all 61 columns of the row whose id matches the entity.
    this.__updateAdapterOfAppointmentEntity = new EntityDeletionOrUpdateAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE changes only rows that already match the WHERE clause, so an entity
        // whose id is not in the table changes nothing, unlike insertAppointment. If the new
        // values conflict with a constraint on another row, that row is removed instead of the
        // update failing. There are 62 placeholders: 61 for SET and one for WHERE.
        return "UPDATE OR REPLACE `appointment` SET `id` = ?,`personal` = ?,`lat` = ?,`lng` = ?,`start_time` = ?,`symptoms` = ?,`gender` = ?,`age` = ?,`service_type` = ?,`category_id` = ?,`request_type` = ?,`is_remote_appointment` = ?,`has_dependents` = ?,`price` = ?,`credit_card_id` = ?,`address_details` = ?,`address` = ?,`nonce` = ?,`voucher_code` = ?,`is_scheduled_appointment` = ?,`dependent_id` = ?,`appointment_id` = ?,`doctor_id` = ?,`doctor_email` = ?,`doctor_specialty` = ?,`doctor_rating` = ?,`doctor_token` = ?,`doctor_name` = ?,`doctor_photo_url` = ?,`doctor_presentation` = ?,`doctor_academic_background` = ?,`doctor_professional_name` = ?,`doctor_idioms` = ?,`doctor_lat` = ?,`doctor_lng` = ?,`doctor_prefered_lat` = ?,`doctor_prefered_lng` = ?,`doctor_home_price` = ?,`doctor_video_price` = ?,`doctor_interest` = ?,`doctor_professional_years` = ?,`doctor_languages` = ?,`doctor_video_price_with_currency` = ?,`doctor_home_price_with_currency` = ?,`child_auth_id` = ?,`child_card_id` = ?,`child_birthdate` = ?,`child_email` = ?,`child_error_descript` = ?,`child_error_id` = ?,`child_first_name` = ?,`child_gender` = ?,`child_has_child` = ?,`child_is_child` = ?,`child_last_name` = ?,`child_nif` = ?,`child_rtn_status` = ?,`child_video_price` = ?,`child_home_price` = ?,`child_home_price_with_currency` = ?,`child_video_price_with_currency` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 61 use exactly the same numbering and null handling as the insertion
      // bind, so any change to one bind routine must be copied to the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        // SET `id` receives the same value as the WHERE id bound at placeholder 62, so the row
        // keeps its id.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        _tmp = value.getPersonal() == null ? null : (value.getPersonal() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLng());
        }
        final Long _tmp_1 = __databaseTypeConverters.dateToTimestamp(value.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getSymptoms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymptoms());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGender());
        }
        if (value.getAge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAge());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceType());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCategoryId());
        }
        if (value.getRequestType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRequestType());
        }
        final Integer _tmp_2;
        _tmp_2 = value.isRemoteAppointment() == null ? null : (value.isRemoteAppointment() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getHasDependents() == null ? null : (value.getHasDependents() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getPrice());
        }
        if (value.getCreditCardId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreditCardId());
        }
        if (value.getAddressDetails() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddressDetails());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNonce());
        }
        if (value.getVoucherCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVoucherCode());
        }
        final Integer _tmp_4;
        _tmp_4 = value.isScheduledAppointment() == null ? null : (value.isScheduledAppointment() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getDependentId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDependentId());
        }
        if (value.getAppointmentId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAppointmentId());
        }
        // Doctor columns 23 to 44, handled as in the insert bind.
        final DoctorEntity _tmpDoctorEntity = value.getDoctorEntity();
        if (_tmpDoctorEntity != null) {
          if (_tmpDoctorEntity.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDoctorEntity.getId());
          }
          if (_tmpDoctorEntity.getEmail() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDoctorEntity.getEmail());
          }
          final String _tmp_5 = __databaseTypeConverters.fromStringList(_tmpDoctorEntity.getSpecialty());
          if (_tmp_5 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_5);
          }
          if (_tmpDoctorEntity.getRating() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpDoctorEntity.getRating());
          }
          if (_tmpDoctorEntity.getToken() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDoctorEntity.getToken());
          }
          if (_tmpDoctorEntity.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDoctorEntity.getName());
          }
          if (_tmpDoctorEntity.getPhotoUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDoctorEntity.getPhotoUrl());
          }
          if (_tmpDoctorEntity.getPresentation() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDoctorEntity.getPresentation());
          }
          if (_tmpDoctorEntity.getAcademicBackground() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDoctorEntity.getAcademicBackground());
          }
          if (_tmpDoctorEntity.getProfessionalName() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDoctorEntity.getProfessionalName());
          }
          if (_tmpDoctorEntity.getIdioms() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDoctorEntity.getIdioms());
          }
          if (_tmpDoctorEntity.getLat() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindDouble(34, _tmpDoctorEntity.getLat());
          }
          if (_tmpDoctorEntity.getLng() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindDouble(35, _tmpDoctorEntity.getLng());
          }
          if (_tmpDoctorEntity.getPreferedLat() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpDoctorEntity.getPreferedLat());
          }
          if (_tmpDoctorEntity.getPreferedLng() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpDoctorEntity.getPreferedLng());
          }
          if (_tmpDoctorEntity.getHomePrice() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpDoctorEntity.getHomePrice());
          }
          if (_tmpDoctorEntity.getVideoPrice() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpDoctorEntity.getVideoPrice());
          }
          if (_tmpDoctorEntity.getInterest() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpDoctorEntity.getInterest());
          }
          if (_tmpDoctorEntity.getProfessionalYears() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmpDoctorEntity.getProfessionalYears());
          }
          final String _tmp_6 = __databaseTypeConverters.fromStringList(_tmpDoctorEntity.getLanguages());
          if (_tmp_6 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_6);
          }
          if (_tmpDoctorEntity.getVideoPriceWithCurrency() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpDoctorEntity.getVideoPriceWithCurrency());
          }
          if (_tmpDoctorEntity.getHomePriceWithCurrency() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpDoctorEntity.getHomePriceWithCurrency());
          }
        } else {
          // A null doctor clears all 22 doctor_ columns of the existing row to NULL, so updating
          // with a doctor-less entity removes a previously stored doctor.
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
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // Child columns 45 to 61, handled as in the insert bind.
        final ChildEntity _tmpChildEntity = value.getChildEntity();
        if (_tmpChildEntity != null) {
          if (_tmpChildEntity.getAuthID() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpChildEntity.getAuthID());
          }
          if (_tmpChildEntity.getCardID() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpChildEntity.getCardID());
          }
          if (_tmpChildEntity.getBirthdate() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpChildEntity.getBirthdate());
          }
          if (_tmpChildEntity.getEmail() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpChildEntity.getEmail());
          }
          if (_tmpChildEntity.getErrorDescript() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpChildEntity.getErrorDescript());
          }
          if (_tmpChildEntity.getErrorId() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpChildEntity.getErrorId());
          }
          if (_tmpChildEntity.getFirstName() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpChildEntity.getFirstName());
          }
          if (_tmpChildEntity.getGender() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpChildEntity.getGender());
          }
          if (_tmpChildEntity.getHasChilds() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmpChildEntity.getHasChilds());
          }
          if (_tmpChildEntity.isChild() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpChildEntity.isChild());
          }
          if (_tmpChildEntity.getLastName() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpChildEntity.getLastName());
          }
          if (_tmpChildEntity.getNif() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpChildEntity.getNif());
          }
          if (_tmpChildEntity.getRtnStatus() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpChildEntity.getRtnStatus());
          }
          if (_tmpChildEntity.getVideoPrice() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindDouble(58, _tmpChildEntity.getVideoPrice());
          }
          if (_tmpChildEntity.getHomePrice() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindDouble(59, _tmpChildEntity.getHomePrice());
          }
          if (_tmpChildEntity.getHomePriceWithCurrency() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpChildEntity.getHomePriceWithCurrency());
          }
          if (_tmpChildEntity.getVideoPriceWithCurrency() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpChildEntity.getVideoPriceWithCurrency());
          }
        } else {
          // A null child clears all 17 child_ columns of the row to NULL.
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        // Placeholder 62 is the WHERE `id` value. For example, an entity with id 7 binds 7 at both
        // 1 and 62, so the statement rewrites row 7 in place.
        stmt.bindLong(62, value.getId());
      }
    };
  }

  /**
   * Does no work when called. Each subscription to the returned Completable runs the insert once,
   * in the subscriber's thread or scheduler, so subscribing twice inserts or replaces twice.
   */
  @Override
  public Completable insertAppointment(final AppointmentEntity appointmentEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside a transaction; an exception from the adapter skips
        // setTransactionSuccessful, so endTransaction rolls it back and the Completable signals
        // the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppointmentEntity.insert(appointmentEntity);
          // Marking success must come after the insert and before endTransaction; without it
          // endTransaction would roll the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction in finally runs on success and on failure, so the transaction is never
          // left open.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs at once on the caller's thread and blocks until the DELETE finishes; unlike
   * insertAppointment it returns nothing to subscribe to.
   */
  @Override
  public void deleteAppointment(final AppointmentEntity appointmentEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // fails before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; the number of rows removed is not returned to
      // the caller.
      __deletionAdapterOfAppointmentEntity.handle(appointmentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Synchronous like deleteAppointment: runs on the caller's thread inside its own transaction and
   * gives no result, even when no row matched the id.
   */
  @Override
  public void updateAppointment(final AppointmentEntity appointmentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 62 placeholders and executes the UPDATE OR REPLACE.
      __updateAdapterOfAppointmentEntity.handle(appointmentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every appointment row, in no ORDER BY order. The query runs when the Single is
   * subscribed, not when this method is called, and runs again on each subscription.
   */
  @Override
  public Single<List<AppointmentEntity>> getAppointment() {
    final String _sql = "SELECT * FROM appointment";
    // The query has no arguments, so it is acquired with a count of 0; the same acquired statement
    // is reused by every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on subscription and emits its result. The callable
    // always returns a list, empty when the table has no rows, so success is emitted rather than
    // an empty-result error.
    return RxRoom.createSingle(new Callable<List<AppointmentEntity>>() {
      @Override
      public List<AppointmentEntity> call() throws Exception {
        // Opens a cursor over all rows with no cancellation signal; the cursor is closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, before the loop. getColumnIndexOrThrow
          // fails at once if a column such as start_time is missing from the table, instead of
          // reading wrong data for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "symptoms");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "request_type");
          final int _cursorIndexOfIsRemoteAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote_appointment");
          final int _cursorIndexOfHasDependents = CursorUtil.getColumnIndexOrThrow(_cursor, "has_dependents");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCreditCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
          final int _cursorIndexOfAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "address_details");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
          final int _cursorIndexOfIsScheduledAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scheduled_appointment");
          final int _cursorIndexOfDependentId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependent_id");
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
          // The _1 suffixes keep apart indexes whose properties share a name, such as the
          // appointment's id and the doctor's id, or the appointment's and the child's gender.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
          final int _cursorIndexOfSpecialty = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_specialty");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_rating");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_token");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_photo_url");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_presentation");
          final int _cursorIndexOfAcademicBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_academic_background");
          final int _cursorIndexOfProfessionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_professional_name");
          final int _cursorIndexOfIdioms = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_idioms");
          final int _cursorIndexOfLat_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_lat");
          final int _cursorIndexOfLng_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_lng");
          final int _cursorIndexOfPreferedLat = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_prefered_lat");
          final int _cursorIndexOfPreferedLng = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_prefered_lng");
          final int _cursorIndexOfHomePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_price");
          final int _cursorIndexOfVideoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_video_price");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_interest");
          final int _cursorIndexOfProfessionalYears = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_professional_years");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_languages");
          final int _cursorIndexOfVideoPriceWithCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_video_price_with_currency");
          final int _cursorIndexOfHomePriceWithCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_price_with_currency");
          final int _cursorIndexOfAuthID = CursorUtil.getColumnIndexOrThrow(_cursor, "child_auth_id");
          final int _cursorIndexOfCardID = CursorUtil.getColumnIndexOrThrow(_cursor, "child_card_id");
          final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "child_birthdate");
          final int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_email");
          final int _cursorIndexOfErrorDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "child_error_descript");
          final int _cursorIndexOfErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_error_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "child_first_name");
          final int _cursorIndexOfGender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_gender");
          final int _cursorIndexOfHasChilds = CursorUtil.getColumnIndexOrThrow(_cursor, "child_has_child");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child_is_child");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "child_last_name");
          final int _cursorIndexOfNif = CursorUtil.getColumnIndexOrThrow(_cursor, "child_nif");
          final int _cursorIndexOfRtnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "child_rtn_status");
          final int _cursorIndexOfVideoPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_video_price");
          final int _cursorIndexOfHomePrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_home_price");
          final int _cursorIndexOfHomePriceWithCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_home_price_with_currency");
          final int _cursorIndexOfVideoPriceWithCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "child_video_price_with_currency");
          // The list is sized to the row count up front; an empty table yields an empty list.
          final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppointmentEntity _item;
            final int _tmpId;
            // The id is read with getInt and has no NULL branch, matching the insert, which never
            // binds NULL for it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpPersonal;
            final Integer _tmp;
            // The NULL test comes before getInt so that an absent flag becomes null instead of
            // false.
            if (_cursor.isNull(_cursorIndexOfPersonal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPersonal);
            }
            // Any non-zero stored value reads as true; for example 1 gives true, 0 gives false and
            // NULL gives null.
            _tmpPersonal = _tmp == null ? null : _tmp != 0;
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final DateTime _tmpStartTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
            }
            // The stored long or null is handed to fromTimestamp, which produces the DateTime;
            // this is the reverse of dateToTimestamp in the bind routines.
            _tmpStartTime = __databaseTypeConverters.fromTimestamp(_tmp_1);
            final String _tmpSymptoms;
            if (_cursor.isNull(_cursorIndexOfSymptoms)) {
              _tmpSymptoms = null;
            } else {
              _tmpSymptoms = _cursor.getString(_cursorIndexOfSymptoms);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpRequestType;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmpRequestType = null;
            } else {
              _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
            }
            final Boolean _tmpIsRemoteAppointment;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsRemoteAppointment)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemoteAppointment);
            }
            _tmpIsRemoteAppointment = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpHasDependents;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasDependents)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasDependents);
            }
            _tmpHasDependents = _tmp_3 == null ? null : _tmp_3 != 0;
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // Read as float although it was written with bindDouble; see the note on the price
              // in the insert bind.
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final Integer _tmpCreditCardId;
            if (_cursor.isNull(_cursorIndexOfCreditCardId)) {
              _tmpCreditCardId = null;
            } else {
              _tmpCreditCardId = _cursor.getInt(_cursorIndexOfCreditCardId);
            }
            final String _tmpAddressDetails;
            if (_cursor.isNull(_cursorIndexOfAddressDetails)) {
              _tmpAddressDetails = null;
            } else {
              _tmpAddressDetails = _cursor.getString(_cursorIndexOfAddressDetails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpVoucherCode;
            if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
              _tmpVoucherCode = null;
            } else {
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            }
            final Boolean _tmpIsScheduledAppointment;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsScheduledAppointment)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsScheduledAppointment);
            }
            _tmpIsScheduledAppointment = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpDependentId;
            if (_cursor.isNull(_cursorIndexOfDependentId)) {
              _tmpDependentId = null;
            } else {
              _tmpDependentId = _cursor.getInt(_cursorIndexOfDependentId);
            }
            final Integer _tmpAppointmentId;
            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
              _tmpAppointmentId = null;
            } else {
              _tmpAppointmentId = _cursor.getInt(_cursorIndexOfAppointmentId);
            }
            final DoctorEntity _tmpDoctorEntity;
            // A doctor is built only if at least one of its 22 columns is non-NULL. For example, a
            // row with only doctor_name set yields a DoctorEntity with a name and 21 null fields,
            // while a row with all 22 NULL, including one written with a doctor whose fields were
            // all null, yields a null doctor.
            if ( ! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfSpecialty) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfPresentation) && _cursor.isNull(_cursorIndexOfAcademicBackground) && _cursor.isNull(_cursorIndexOfProfessionalName) && _cursor.isNull(_cursorIndexOfIdioms) && _cursor.isNull(_cursorIndexOfLat_1) && _cursor.isNull(_cursorIndexOfLng_1) && _cursor.isNull(_cursorIndexOfPreferedLat) && _cursor.isNull(_cursorIndexOfPreferedLng) && _cursor.isNull(_cursorIndexOfHomePrice) && _cursor.isNull(_cursorIndexOfVideoPrice) && _cursor.isNull(_cursorIndexOfInterest) && _cursor.isNull(_cursorIndexOfProfessionalYears) && _cursor.isNull(_cursorIndexOfLanguages) && _cursor.isNull(_cursorIndexOfVideoPriceWithCurrency) && _cursor.isNull(_cursorIndexOfHomePriceWithCurrency))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final List<String> _tmpSpecialty;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfSpecialty)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfSpecialty);
              }
              // The stored string or null is passed to toStringList to rebuild the specialty list.
              _tmpSpecialty = __databaseTypeConverters.toStringList(_tmp_5);
              final Double _tmpRating;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpRating = null;
              } else {
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              }
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPhotoUrl;
              if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
              }
              final String _tmpPresentation;
              if (_cursor.isNull(_cursorIndexOfPresentation)) {
                _tmpPresentation = null;
              } else {
                _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
              }
              final String _tmpAcademicBackground;
              if (_cursor.isNull(_cursorIndexOfAcademicBackground)) {
                _tmpAcademicBackground = null;
              } else {
                _tmpAcademicBackground = _cursor.getString(_cursorIndexOfAcademicBackground);
              }
              final String _tmpProfessionalName;
              if (_cursor.isNull(_cursorIndexOfProfessionalName)) {
                _tmpProfessionalName = null;
              } else {
                _tmpProfessionalName = _cursor.getString(_cursorIndexOfProfessionalName);
              }
              final String _tmpIdioms;
              if (_cursor.isNull(_cursorIndexOfIdioms)) {
                _tmpIdioms = null;
              } else {
                _tmpIdioms = _cursor.getString(_cursorIndexOfIdioms);
              }
              final Double _tmpLat_1;
              if (_cursor.isNull(_cursorIndexOfLat_1)) {
                _tmpLat_1 = null;
              } else {
                _tmpLat_1 = _cursor.getDouble(_cursorIndexOfLat_1);
              }
              final Double _tmpLng_1;
              if (_cursor.isNull(_cursorIndexOfLng_1)) {
                _tmpLng_1 = null;
              } else {
                _tmpLng_1 = _cursor.getDouble(_cursorIndexOfLng_1);
              }
              final Double _tmpPreferedLat;
              if (_cursor.isNull(_cursorIndexOfPreferedLat)) {
                _tmpPreferedLat = null;
              } else {
                _tmpPreferedLat = _cursor.getDouble(_cursorIndexOfPreferedLat);
              }
              final Double _tmpPreferedLng;
              if (_cursor.isNull(_cursorIndexOfPreferedLng)) {
                _tmpPreferedLng = null;
              } else {
                _tmpPreferedLng = _cursor.getDouble(_cursorIndexOfPreferedLng);
              }
              // The doctor's prices are read as Float although the bind writes them with
              // bindDouble.
              final Float _tmpHomePrice;
              if (_cursor.isNull(_cursorIndexOfHomePrice)) {
                _tmpHomePrice = null;
              } else {
                _tmpHomePrice = _cursor.getFloat(_cursorIndexOfHomePrice);
              }
              final Float _tmpVideoPrice;
              if (_cursor.isNull(_cursorIndexOfVideoPrice)) {
                _tmpVideoPrice = null;
              } else {
                _tmpVideoPrice = _cursor.getFloat(_cursorIndexOfVideoPrice);
              }
              final String _tmpInterest;
              if (_cursor.isNull(_cursorIndexOfInterest)) {
                _tmpInterest = null;
              } else {
                _tmpInterest = _cursor.getString(_cursorIndexOfInterest);
              }
              final Integer _tmpProfessionalYears;
              if (_cursor.isNull(_cursorIndexOfProfessionalYears)) {
                _tmpProfessionalYears = null;
              } else {
                _tmpProfessionalYears = _cursor.getInt(_cursorIndexOfProfessionalYears);
              }
              final List<String> _tmpLanguages;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLanguages)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLanguages);
              }
              // Languages are rebuilt through toStringList, the same way as specialty.
              _tmpLanguages = __databaseTypeConverters.toStringList(_tmp_6);
              final String _tmpVideoPriceWithCurrency;
              if (_cursor.isNull(_cursorIndexOfVideoPriceWithCurrency)) {
                _tmpVideoPriceWithCurrency = null;
              } else {
                _tmpVideoPriceWithCurrency = _cursor.getString(_cursorIndexOfVideoPriceWithCurrency);
              }
              final String _tmpHomePriceWithCurrency;
              if (_cursor.isNull(_cursorIndexOfHomePriceWithCurrency)) {
                _tmpHomePriceWithCurrency = null;
              } else {
                _tmpHomePriceWithCurrency = _cursor.getString(_cursorIndexOfHomePriceWithCurrency);
              }
              // Constructor arguments are positional and must follow DoctorEntity's parameter
              // order; swapping two fields of the same type, such as lat and lng, would compile
              // but store them crosswise.
              _tmpDoctorEntity = new DoctorEntity(_tmpId_1,_tmpEmail,_tmpSpecialty,_tmpRating,_tmpToken,_tmpName,_tmpPhotoUrl,_tmpPresentation,_tmpAcademicBackground,_tmpProfessionalName,_tmpIdioms,_tmpLat_1,_tmpLng_1,_tmpPreferedLat,_tmpPreferedLng,_tmpHomePrice,_tmpVideoPrice,_tmpInterest,_tmpProfessionalYears,_tmpLanguages,_tmpVideoPriceWithCurrency,_tmpHomePriceWithCurrency);
            } else {
              _tmpDoctorEntity = null;
            }
            final ChildEntity _tmpChildEntity;
            // The same rule for the child: any one of its 17 columns being non-NULL creates a
            // ChildEntity, and all 17 NULL gives null.
            if ( ! (_cursor.isNull(_cursorIndexOfAuthID) && _cursor.isNull(_cursorIndexOfCardID) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfErrorDescript) && _cursor.isNull(_cursorIndexOfErrorId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfGender_1) && _cursor.isNull(_cursorIndexOfHasChilds) && _cursor.isNull(_cursorIndexOfIsChild) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfNif) && _cursor.isNull(_cursorIndexOfRtnStatus) && _cursor.isNull(_cursorIndexOfVideoPrice_1) && _cursor.isNull(_cursorIndexOfHomePrice_1) && _cursor.isNull(_cursorIndexOfHomePriceWithCurrency_1) && _cursor.isNull(_cursorIndexOfVideoPriceWithCurrency_1))) {
              final String _tmpAuthID;
              if (_cursor.isNull(_cursorIndexOfAuthID)) {
                _tmpAuthID = null;
              } else {
                _tmpAuthID = _cursor.getString(_cursorIndexOfAuthID);
              }
              final String _tmpCardID;
              if (_cursor.isNull(_cursorIndexOfCardID)) {
                _tmpCardID = null;
              } else {
                _tmpCardID = _cursor.getString(_cursorIndexOfCardID);
              }
              final String _tmpBirthdate;
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null;
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
              }
              final String _tmpEmail_1;
              if (_cursor.isNull(_cursorIndexOfEmail_1)) {
                _tmpEmail_1 = null;
              } else {
                _tmpEmail_1 = _cursor.getString(_cursorIndexOfEmail_1);
              }
              final String _tmpErrorDescript;
              if (_cursor.isNull(_cursorIndexOfErrorDescript)) {
                _tmpErrorDescript = null;
              } else {
                _tmpErrorDescript = _cursor.getString(_cursorIndexOfErrorDescript);
              }
              final Integer _tmpErrorId;
              if (_cursor.isNull(_cursorIndexOfErrorId)) {
                _tmpErrorId = null;
              } else {
                _tmpErrorId = _cursor.getInt(_cursorIndexOfErrorId);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpGender_1;
              if (_cursor.isNull(_cursorIndexOfGender_1)) {
                _tmpGender_1 = null;
              } else {
                _tmpGender_1 = _cursor.getString(_cursorIndexOfGender_1);
              }
              final Integer _tmpHasChilds;
              if (_cursor.isNull(_cursorIndexOfHasChilds)) {
                _tmpHasChilds = null;
              } else {
                // Read back as a raw Integer, so whatever number was stored, not only 0 or 1,
                // reaches the entity.
                _tmpHasChilds = _cursor.getInt(_cursorIndexOfHasChilds);
              }
              final Integer _tmpIsChild;
              if (_cursor.isNull(_cursorIndexOfIsChild)) {
                _tmpIsChild = null;
              } else {
                _tmpIsChild = _cursor.getInt(_cursorIndexOfIsChild);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpNif;
              if (_cursor.isNull(_cursorIndexOfNif)) {
                _tmpNif = null;
              } else {
                _tmpNif = _cursor.getString(_cursorIndexOfNif);
              }
              final String _tmpRtnStatus;
              if (_cursor.isNull(_cursorIndexOfRtnStatus)) {
                _tmpRtnStatus = null;
              } else {
                _tmpRtnStatus = _cursor.getString(_cursorIndexOfRtnStatus);
              }
              // Child prices are read as Float, like the doctor's and the appointment's.
              final Float _tmpVideoPrice_1;
              if (_cursor.isNull(_cursorIndexOfVideoPrice_1)) {
                _tmpVideoPrice_1 = null;
              } else {
                _tmpVideoPrice_1 = _cursor.getFloat(_cursorIndexOfVideoPrice_1);
              }
              final Float _tmpHomePrice_1;
              if (_cursor.isNull(_cursorIndexOfHomePrice_1)) {
                _tmpHomePrice_1 = null;
              } else {
                _tmpHomePrice_1 = _cursor.getFloat(_cursorIndexOfHomePrice_1);
              }
              final String _tmpHomePriceWithCurrency_1;
              if (_cursor.isNull(_cursorIndexOfHomePriceWithCurrency_1)) {
                _tmpHomePriceWithCurrency_1 = null;
              } else {
                _tmpHomePriceWithCurrency_1 = _cursor.getString(_cursorIndexOfHomePriceWithCurrency_1);
              }
              final String _tmpVideoPriceWithCurrency_1;
              if (_cursor.isNull(_cursorIndexOfVideoPriceWithCurrency_1)) {
                _tmpVideoPriceWithCurrency_1 = null;
              } else {
                _tmpVideoPriceWithCurrency_1 = _cursor.getString(_cursorIndexOfVideoPriceWithCurrency_1);
              }
              // Positional arguments in ChildEntity's parameter order; note that home price with
              // currency comes before video price with currency here, matching columns 60 and 61.
              _tmpChildEntity = new ChildEntity(_tmpAuthID,_tmpCardID,_tmpBirthdate,_tmpEmail_1,_tmpErrorDescript,_tmpErrorId,_tmpFirstName,_tmpGender_1,_tmpHasChilds,_tmpIsChild,_tmpLastName,_tmpNif,_tmpRtnStatus,_tmpVideoPrice_1,_tmpHomePrice_1,_tmpHomePriceWithCurrency_1,_tmpVideoPriceWithCurrency_1);
            } else {
              _tmpChildEntity = null;
            }
            // The 24 arguments are the 22 appointment fields in column order, followed by the
            // doctor and the child, each of which may be null.
            _item = new AppointmentEntity(_tmpId,_tmpPersonal,_tmpLat,_tmpLng,_tmpStartTime,_tmpSymptoms,_tmpGender,_tmpAge,_tmpServiceType,_tmpCategoryId,_tmpRequestType,_tmpIsRemoteAppointment,_tmpHasDependents,_tmpPrice,_tmpCreditCardId,_tmpAddressDetails,_tmpAddress,_tmpNonce,_tmpVoucherCode,_tmpIsScheduledAppointment,_tmpDependentId,_tmpAppointmentId,_tmpDoctorEntity,_tmpChildEntity);
            _result.add(_item);
          }
          // The list is returned only after every row is read; an exception in mapping any row
          // fails the whole Single and returns no partial list.
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, not after a
      // call, because the same statement must stay usable for every later subscription to the same
      // Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter needs to be supplied from outside, since the DatabaseTypeConverters instance used
   * here is created in a field of this class; the method therefore returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
