/*
 * Supplies the tag database's runtime pieces: d() builds the table-tracking object for the "tag"
 * table, e() builds the open helper through the factory in the config, and getTagDao() lazily
 * creates one TagDao bound to this database. No auto-migrations or type converters are declared.
 */
package com.cysanix.notification.tags.core.data;

import android.content.Context;

import schema.DatabaseSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tagstore.TagDao;

import q4.f0_2;
import q4.h_2;
import q4.q_2;

import v4.b_2;
import v4.d_2;

public final class TagsDatabase_Impl extends TagsDatabase {

  public static final int DEFAULT_VALUE = 0;

  public volatile TagDao _tagDao;

  @Override
  public final q_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q_2(this, _shadowTablesMap, _viewTables, "tag");
  }

  @Override
  public final d_2 e(h_2 config) {
    // The open callback combines the config, a schema delegate bound to this database and two
    // fixed hash strings; the b_2 built next carries the config's context and name, and config.c.a
    // turns it into the helper returned.
    final f0_2 _openCallback = new f0_2(config, new DatabaseSchemaDelegate(this, 1, 1),
        "057f40ae1de2173ee4d9f0878d43dc75", "4f7c05e23f7b44d4b6ed44c8004669b7");
    final Context _context = config.a;
    final String _name = config.b;
    final b_2 _sqliteConfig = new b_2(_context, _name, _openCallback, false, false);
    final d_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set h() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TagDao is registered with an empty converter list, so it needs no converters.
    _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final TagDao getTagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      // Double-checked locking: the volatile field lets the unlocked check see a fully built
      // TagDao, and re-checking inside the lock makes concurrent first calls share a single
      // instance.
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao(this);
        }
        return _tagDao;
      }
    }
  }
}
