package app.uuid;

/** Base class of UuidUtils; the helpers live in UuidUtils itself. */
public class UuidUtilsBase {
}
