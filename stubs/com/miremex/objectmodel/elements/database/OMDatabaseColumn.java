// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.database;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

public class OMDatabaseColumn extends OMAbstractModelElement {
	public enum ColumnType {
		INTEGER("INTEGER"), DOUBLE("DOUBLE"), STRING("VARCHAR"), BOOLEAN("BOOLEAN");

		private final String sqlType;

		ColumnType(String sqlType) {
			this.sqlType = sqlType;
		}

		public String getSQLType() {
			return sqlType;
		}
	}

	private final ColumnType type;
	private final boolean index;
	private final boolean unique;
	private final OMDatabaseColumn foreignKey;

	public OMDatabaseColumn(String name, ColumnType type, boolean index, boolean unique, OMDatabaseColumn foreignKey) {
		super(name);
		this.type = type;
		this.index = index;
		this.unique = unique;
		this.foreignKey = foreignKey;
	}

	public ColumnType getType() {
		return type;
	}

	public boolean isIndex() {
		return index;
	}

	public boolean isUnique() {
		return unique;
	}

	public OMDatabaseColumn getForeignKey() {
		return foreignKey;
	}

	@Override
	public String toString() {
		return getParent() + "." + getName();
	}
}
