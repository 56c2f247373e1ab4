/*
 * Two bookmark operations, adding and removing, as enum constants.
 */
package app.bookmark.model;

public enum BookmarkAction {
	ADD_BOOKMARK,
	REMOVE_BOOKMARK;

}
