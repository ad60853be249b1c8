/*
 * Builds each song-list entry from one reflected SongResources field. The field's int value
 * becomes the resource id, and the spaced field name is formatted into the title. Every entry gets
 * the same speed of 5.0.
 */
package com.ralmerex.blackpinkpianogame;

import com.ralmerex.blackpinkpianogame.model.Song;
import com.ralmerex.blackpinkpianogame.support.TextFormat;

import java.lang.reflect.Field;

// Song built from one resource field of SongResources
class SongItem extends Song {

    final Field[] fields;

    final int index;

    final String name;

    final MainActivity activity;

    SongItem(MainActivity activity, Field[] fields, int index, String name) throws IllegalAccessException {
        this.activity = activity;
        this.fields = fields;
        this.index = index;
        this.name = name;
        // getInt throws IllegalAccessException if the field can't be read, and buildSongList
        // catches it and leaves that song out.
        resId = fields[index].getInt(fields[index]);
        title = TextFormat.format(this.name);
        speed = 5.0f;
    }

}
