package app.util

/** Something others can watch for changes; [Refreshable] adds an on-demand refresh. */
interface Observable2
