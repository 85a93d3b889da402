/*
 * Room's concrete AppDatabase: it builds the SQLite open helper whose RoomOpenHelper delegate
 * creates, drops, validates and opens the seven tables. It also hands out one lazily created DAO
 * implementation per DAO type. Room calls createOpenHelper and createInvalidationTracker while
 * building the database, then routes file create, upgrade and open events into the delegate. Table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and these lists must agree with each other and with the entities declared on
 * AppDatabase.
 */
package com.valtavik.ecul.models.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class from the AppDatabase name plus the _Impl suffix when getAppDatabase calls
 * databaseBuilder, so renaming either breaks that lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is filled on first request by its accessor below; volatile lets the unlocked
  // fast-path read see a fully constructed instance.
  private volatile CoopMemberDAO _coopMemberDAO;

  private volatile DistrictDAO _districtDAO;

  private volatile CountyDAO _countyDAO;

  private volatile SubCountyDAO _subCountyDAO;

  private volatile ThematicAreaDAO _thematicAreaDAO;

  private volatile ThematicContentDAO _thematicContentDAO;

  private volatile OrderDAO _orderDAO;

  // Called once while the database is built; the returned helper opens the configured file and
  // forwards create, upgrade and open events to the callback made here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching AppDatabase; the helper compares it with the
    // file's stored version to choose between create, upgrade or a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Each CREATE uses IF NOT EXISTS, so an existing table is left untouched; types and NOT NULL
      // flags here must equal the TableInfo built in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // member backs models.database.CoopMember: id is an AUTOINCREMENT key without NOT NULL,
        // image_url is the only BLOB, and all 29 columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `surname` TEXT, `first_name` TEXT, `other_name` TEXT, `gender` TEXT, `date_of_birth` TEXT, `phone_number` TEXT, `email` TEXT, `land_acreage` TEXT, `products` TEXT, `role` TEXT, `image` TEXT, `district` TEXT, `county` TEXT, `sub_county` TEXT, `village` TEXT, `member_id` TEXT, `nin` TEXT, `gps` TEXT, `shares` TEXT, `is_sync` INTEGER, `is_refugee` INTEGER, `is_handicap` INTEGER, `sync_fail_remark` TEXT, `create_date` TEXT, `update_date` TEXT, `coopertive` TEXT, `coop_role` TEXT, `image_url` BLOB)");
        // district, county and thematic_area declare a plain INTEGER key in a separate PRIMARY KEY
        // clause, so a null id gets the next rowid and ids of deleted rows can be handed out
        // again; sub_county alone uses AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`districtName` TEXT NOT NULL, `districtId` INTEGER, PRIMARY KEY(`districtId`))");
        // County refers to its district only through the countyDistrictId text column; no foreign
        // key is declared, so SQLite does not check that the district exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `county` (`countyName` TEXT NOT NULL, `countyDistrictId` TEXT NOT NULL, `countyId` INTEGER, PRIMARY KEY(`countyId`))");
        // sub_county likewise names its county through subCountyCountyId with no foreign key
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_county` (`subCountyName` TEXT NOT NULL, `subCountyCountyId` TEXT NOT NULL, `subCountyId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `thematic_area` (`thematicArea` TEXT NOT NULL, `thematicId` INTEGER, PRIMARY KEY(`thematicId`))");
        // Every thematic_content column is nullable, including the INTEGER thematic_area column
        // that points at an area.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `thematic_content` (`id` INTEGER, `sequence` INTEGER, `topic` TEXT, `content` TEXT, `thematic_area` INTEGER, PRIMARY KEY(`id`))");
        // id is NOT NULL because Order uses a primitive int with autoGenerate, and is_sync is NOT
        // NULL because it is a primitive boolean. orderItemList is TEXT written through
        // Converters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cooperative` TEXT, `member` TEXT, `member_name` TEXT, `order_reference` TEXT, `order_price` TEXT, `status` TEXT, `order_date` TEXT, `accept_date` TEXT, `reject_date` TEXT, `reject_reason` TEXT, `ship_date` TEXT, `delivery_accept_date` TEXT, `delivery_reject_date` TEXT, `delivery_reject_reason` TEXT, `collect_date` TEXT, `create_date` TEXT, `orderItemList` TEXT, `is_sync` INTEGER NOT NULL, `sync_fail_remark` TEXT)");
        // The single row stores the identity hash passed to RoomOpenHelper below; on later opens
        // Room compares them to catch a file whose schema differs from these entities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14780fa14f61aa96b53409eccc093559')");
      }

      // Called when RoomOpenHelper recreates the tables instead of migrating them: every entity
      // table and its data is dropped, then each registered callback's onDestructiveMigration
      // runs.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `member`");
        _db.execSQL("DROP TABLE IF EXISTS `district`");
        _db.execSQL("DROP TABLE IF EXISTS `county`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_county`");
        _db.execSQL("DROP TABLE IF EXISTS `thematic_area`");
        _db.execSQL("DROP TABLE IF EXISTS `thematic_content`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        // mCallbacks is checked for null before looping, and its size is read once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist in a new file, giving each callback's onCreate a chance to act
      // on the empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker initialized on this connection before any
      // callback's onOpen runs, so callbacks that query see tracking already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration, DBUtil removes any FTS content-sync triggers; no table here is an FTS
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has no work, since no FTS triggers need restoring after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in createAllTables order, builds the expected TableInfo, reads the actual
      // one from the file and returns invalid with an Expected/Found message at the first
      // difference; valid comes only after all seven match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 29 equals the member column count. Each Column gives name, SQL type, notNull,
        // primary-key position (1 for the key, 0 otherwise), default value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(29);
        // member.id is a nullable INTEGER at key position 1, matching its CREATE statement without
        // NOT NULL.
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("other_name", new TableInfo.Column("other_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("land_acreage", new TableInfo.Column("land_acreage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("sub_county", new TableInfo.Column("sub_county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("village", new TableInfo.Column("village", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("nin", new TableInfo.Column("nin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("gps", new TableInfo.Column("gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("shares", new TableInfo.Column("shares", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In member, is_sync and the other flag columns are nullable INTEGERs, unlike
        // orders.is_sync, which is NOT NULL.
        _columnsMember.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_refugee", new TableInfo.Column("is_refugee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("is_handicap", new TableInfo.Column("is_handicap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("sync_fail_remark", new TableInfo.Column("sync_fail_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("coopertive", new TableInfo.Column("coopertive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("coop_role", new TableInfo.Column("coop_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("image_url", new TableInfo.Column("image_url", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on member.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        // Reads the columns, keys and indices actually present in the file's member table.
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        // Example: if the file's member table lacked image_url, the infos differ and the message
        // begins with member(com.valtavik.ecul.models.database.CoopMember), followed by both
        // descriptions, naming the entity to inspect.
        if (! _infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "member(com.valtavik.ecul.models.database.CoopMember).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }

        // districtName is NOT NULL (notNull true); districtId is the nullable key at position 1.
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(2);
        _columnsDistrict.put("districtName", new TableInfo.Column("districtName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("districtId", new TableInfo.Column("districtId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "district");
        if (! _infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "district(com.valtavik.ecul.models.database.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }

        // Both county text columns are NOT NULL and countyId is the nullable key, three columns in
        // all.
        final HashMap<String, TableInfo.Column> _columnsCounty = new HashMap<String, TableInfo.Column>(3);
        _columnsCounty.put("countyName", new TableInfo.Column("countyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounty.put("countyDistrictId", new TableInfo.Column("countyDistrictId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCounty.put("countyId", new TableInfo.Column("countyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounty = new TableInfo("county", _columnsCounty, _foreignKeysCounty, _indicesCounty);
        final TableInfo _existingCounty = TableInfo.read(_db, "county");
        if (! _infoCounty.equals(_existingCounty)) {
          return new RoomOpenHelper.ValidationResult(false, "county(com.valtavik.ecul.models.database.County).\n"
                  + " Expected:\n" + _infoCounty + "\n"
                  + " Found:\n" + _existingCounty);
        }

        // sub_county has the same three-column shape as county.
        final HashMap<String, TableInfo.Column> _columnsSubCounty = new HashMap<String, TableInfo.Column>(3);
        _columnsSubCounty.put("subCountyName", new TableInfo.Column("subCountyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCounty.put("subCountyCountyId", new TableInfo.Column("subCountyCountyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCounty.put("subCountyId", new TableInfo.Column("subCountyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCounty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCounty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCounty = new TableInfo("sub_county", _columnsSubCounty, _foreignKeysSubCounty, _indicesSubCounty);
        final TableInfo _existingSubCounty = TableInfo.read(_db, "sub_county");
        if (! _infoSubCounty.equals(_existingSubCounty)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_county(com.valtavik.ecul.models.database.SubCounty).\n"
                  + " Expected:\n" + _infoSubCounty + "\n"
                  + " Found:\n" + _existingSubCounty);
        }

        final HashMap<String, TableInfo.Column> _columnsThematicArea = new HashMap<String, TableInfo.Column>(2);
        _columnsThematicArea.put("thematicArea", new TableInfo.Column("thematicArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematicArea.put("thematicId", new TableInfo.Column("thematicId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThematicArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThematicArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThematicArea = new TableInfo("thematic_area", _columnsThematicArea, _foreignKeysThematicArea, _indicesThematicArea);
        final TableInfo _existingThematicArea = TableInfo.read(_db, "thematic_area");
        if (! _infoThematicArea.equals(_existingThematicArea)) {
          return new RoomOpenHelper.ValidationResult(false, "thematic_area(com.valtavik.ecul.models.database.ThematicArea).\n"
                  + " Expected:\n" + _infoThematicArea + "\n"
                  + " Found:\n" + _existingThematicArea);
        }

        // All five thematic_content columns are nullable, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsThematicContent = new HashMap<String, TableInfo.Column>(5);
        _columnsThematicContent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematicContent.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematicContent.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematicContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThematicContent.put("thematic_area", new TableInfo.Column("thematic_area", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThematicContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThematicContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThematicContent = new TableInfo("thematic_content", _columnsThematicContent, _foreignKeysThematicContent, _indicesThematicContent);
        final TableInfo _existingThematicContent = TableInfo.read(_db, "thematic_content");
        if (! _infoThematicContent.equals(_existingThematicContent)) {
          return new RoomOpenHelper.ValidationResult(false, "thematic_content(com.valtavik.ecul.models.database.ThematicContent).\n"
                  + " Expected:\n" + _infoThematicContent + "\n"
                  + " Found:\n" + _existingThematicContent);
        }

        // Capacity 20 matches the orders column count.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(20);
        // orders.id is the only key here with notNull true, so a file whose id lacked NOT NULL
        // fails validation.
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cooperative", new TableInfo.Column("cooperative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("member_name", new TableInfo.Column("member_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_reference", new TableInfo.Column("order_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_price", new TableInfo.Column("order_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_date", new TableInfo.Column("order_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("accept_date", new TableInfo.Column("accept_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("reject_date", new TableInfo.Column("reject_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("reject_reason", new TableInfo.Column("reject_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("ship_date", new TableInfo.Column("ship_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_accept_date", new TableInfo.Column("delivery_accept_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_reject_date", new TableInfo.Column("delivery_reject_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_reject_reason", new TableInfo.Column("delivery_reject_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("collect_date", new TableInfo.Column("collect_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as TEXT because Converters stores the List<OrderItem> as a string.
        _columnsOrders.put("orderItemList", new TableInfo.Column("orderItemList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true follows from Order.isSync being a primitive boolean.
        _columnsOrders.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("sync_fail_remark", new TableInfo.Column("sync_fail_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          // The message names com.valtavik.ecul.models.Order, since this entity lives in the
          // models package.
          return new RoomOpenHelper.ValidationResult(false, "orders(com.valtavik.ecul.models.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "14780fa14f61aa96b53409eccc093559", "a976b0d60f55e960565bbb48df913d32");
    // The helper configuration takes its file name from the Room configuration and routes events
    // to the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper; getAppDatabase sets no custom
    // factory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the seven tables whose writes the InvalidationTracker watches for observed queries; the
  // empty maps mean there are no FTS shadow tables and no views to track.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "member","district","county","sub_county","thematic_area","thematic_content","orders");
  }

  // Deletes every row in one transaction but keeps the tables, then checkpoints the WAL and
  // vacuums the file.
  @Override
  public void clearAllTables() {
    // Room's main-thread guard; it rejects a main-thread call only when main-thread queries were
    // not allowed, and getAppDatabase allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods lets the invalidation tracker notify
      // observers of the deletes when the transaction ends.
      super.beginTransaction();
      // Delete order does not matter, since no foreign keys link these tables.
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `district`");
      _db.execSQL("DELETE FROM `county`");
      _db.execSQL("DELETE FROM `sub_county`");
      _db.execSQL("DELETE FROM `thematic_area`");
      _db.execSQL("DELETE FROM `thematic_content`");
      _db.execSQL("DELETE FROM `orders`");
      // Without this mark, endTransaction in finally rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped when an outer transaction
      // opened by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can match
  // them against the converters registered on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CoopMemberDAO.class, CoopMemberDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDAO.class, DistrictDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountyDAO.class, CountyDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubCountyDAO.class, SubCountyDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThematicAreaDAO.class, ThematicAreaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThematicContentDAO.class, ThematicContentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDAO.class, OrderDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so upgrades rely on migrations given to the builder.
    return Arrays.asList();
  }

  // Double-checked lazy creation: an existing DAO returns without locking; otherwise the lock on
  // this database lets concurrent callers share one CoopMemberDAO_Impl. The other accessors below
  // follow this pattern.
  @Override
  public CoopMemberDAO coopMemberDAO() {
    if (_coopMemberDAO != null) {
      return _coopMemberDAO;
    } else {
      synchronized(this) {
        if(_coopMemberDAO == null) {
          _coopMemberDAO = new CoopMemberDAO_Impl(this);
        }
        // Returning inside the lock reads the field after any creation by this or another thread,
        // so every caller gets the same instance.
        return _coopMemberDAO;
      }
    }
  }

  // Same lazy pattern, caching DistrictDAO_Impl in _districtDAO.
  @Override
  public DistrictDAO districtDAO() {
    if (_districtDAO != null) {
      return _districtDAO;
    } else {
      synchronized(this) {
        if(_districtDAO == null) {
          _districtDAO = new DistrictDAO_Impl(this);
        }
        return _districtDAO;
      }
    }
  }

  // Same lazy pattern, caching CountyDAO_Impl in _countyDAO.
  @Override
  public CountyDAO countyDAO() {
    if (_countyDAO != null) {
      return _countyDAO;
    } else {
      synchronized(this) {
        if(_countyDAO == null) {
          _countyDAO = new CountyDAO_Impl(this);
        }
        return _countyDAO;
      }
    }
  }

  // Same lazy pattern, caching SubCountyDAO_Impl in _subCountyDAO.
  @Override
  public SubCountyDAO subCountyDAO() {
    if (_subCountyDAO != null) {
      return _subCountyDAO;
    } else {
      synchronized(this) {
        if(_subCountyDAO == null) {
          _subCountyDAO = new SubCountyDAO_Impl(this);
        }
        return _subCountyDAO;
      }
    }
  }

  // Same lazy pattern, caching ThematicAreaDAO_Impl in _thematicAreaDAO.
  @Override
  public ThematicAreaDAO thematicAreaDAO() {
    if (_thematicAreaDAO != null) {
      return _thematicAreaDAO;
    } else {
      synchronized(this) {
        if(_thematicAreaDAO == null) {
          _thematicAreaDAO = new ThematicAreaDAO_Impl(this);
        }
        return _thematicAreaDAO;
      }
    }
  }

  // Same lazy pattern, caching ThematicContentDAO_Impl in _thematicContentDAO.
  @Override
  public ThematicContentDAO thematicContentDAO() {
    if (_thematicContentDAO != null) {
      return _thematicContentDAO;
    } else {
      synchronized(this) {
        if(_thematicContentDAO == null) {
          _thematicContentDAO = new ThematicContentDAO_Impl(this);
        }
        return _thematicContentDAO;
      }
    }
  }

  // Same lazy pattern, caching OrderDAO_Impl in _orderDAO.
  @Override
  public OrderDAO orderDAO() {
    if (_orderDAO != null) {
      return _orderDAO;
    } else {
      synchronized(this) {
        if(_orderDAO == null) {
          _orderDAO = new OrderDAO_Impl(this);
        }
        return _orderDAO;
      }
    }
  }
}
