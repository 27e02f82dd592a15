/*
 * Keeps a typed reference to the SQLiteStatement also passed to SQLiteProgramWrapper, so
 * statement-specific calls need no cast.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements SqlStatement {
	public final SQLiteStatement statement;

	public SQLiteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}
}
