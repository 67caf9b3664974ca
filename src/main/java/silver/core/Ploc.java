/*
 * Represents a source location node with seven children: a file name and six integers giving the
 * start and end line, the start and end column, and the start and end offset. Each child is stored
 * lazily, and its getter forces it on first access and caches the value. The static tables are
 * shared by all instances; initProductionAttributeDefinitions fills the synthesized table so that
 * each Location attribute returns its matching child, and it must run before those attributes are
 * demanded. getType forces every child and checks its runtime type in index order. Prodleton and
 * Factory rebuild a node from reflected ASTs or from a plain array, following the child order
 * fixed by the i_ constants.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * A location: file, start and end line and column, and start and end offset.
 */
public final class Ploc extends NLocation {
	/**
	 * Child positions 0 to 6; this order must match childNames, the constructor parameters, the
	 * getChild and getChildLazy switches, and the positions passed to ChildReifyTraceException.
	 */
	public static final int i_filename = 0;
	public static final int i_line = 1;
	public static final int i_column = 2;
	public static final int i_endLine = 3;
	public static final int i_endColumn = 4;
	public static final int i_index = 5;
	public static final int i_endIndex = 6;
	/**
	 * Every entry is null, in line with isChildDecorable reporting false for every child.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null, null, null};
	public static final String[] childNames = new String[] {"filename", "line", "column", "endLine", "endColumn", "index", "endIndex"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_loc;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLocation.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NLocation.num_syn_attrs];
	/**
	 * Seven rows, none filled here, since no child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each child field holds a thunk until its getter forces it, and afterwards holds the value
	 * itself.
	 */
	private Object child_filename;
	private Object child_line;
	private Object child_column;
	private Object child_endLine;
	private Object child_endColumn;
	private Object child_index;
	private Object child_endIndex;

	/**
	 * Every other constructor delegates here; the superclass receives only isUnique, and the seven
	 * children are stored unforced.
	 */
	public Ploc(final NOriginInfo origin, final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super(isUnique);
		this.child_filename = c_filename;
		this.child_line = c_line;
		this.child_column = c_column;
		this.child_endLine = c_endLine;
		this.child_endColumn = c_endColumn;
		this.child_index = c_index;
		this.child_endIndex = c_endIndex;
	}

	public Ploc(final NOriginInfo origin, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this(origin, false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	public Ploc(final boolean isUnique, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this((NOriginInfo)null, isUnique, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		this((NOriginInfo)null, false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	/**
	 * Forces the file name and caches it; the cast expects a StringCatter, so any other forced
	 * value throws ClassCastException.
	 */
	public final common.StringCatter getChild_filename() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_filename);
		child_filename = result;
		return result;
	}

	/**
	 * Forces and caches the start line; each integer getter below follows the same pattern, and a
	 * non-Integer value fails the cast.
	 */
	public final Integer getChild_line() {
		final Integer result = (Integer)Util.demand(child_line);
		child_line = result;
		return result;
	}

	public final Integer getChild_column() {
		final Integer result = (Integer)Util.demand(child_column);
		child_column = result;
		return result;
	}

	public final Integer getChild_endLine() {
		final Integer result = (Integer)Util.demand(child_endLine);
		child_endLine = result;
		return result;
	}

	public final Integer getChild_endColumn() {
		final Integer result = (Integer)Util.demand(child_endColumn);
		child_endColumn = result;
		return result;
	}

	public final Integer getChild_index() {
		final Integer result = (Integer)Util.demand(child_index);
		child_index = result;
		return result;
	}

	public final Integer getChild_endIndex() {
		final Integer result = (Integer)Util.demand(child_endIndex);
		child_endIndex = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// The cases follow the i_ constants and force the child; any index outside 0 to 6 returns
		// null.
		switch (index) {
			case 0: return getChild_filename();
			case 1: return getChild_line();
			case 2: return getChild_column();
			case 3: return getChild_endLine();
			case 4: return getChild_endColumn();
			case 5: return getChild_index();
			case 6: return getChild_endIndex();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the caller may receive a thunk.
		switch (index) {
			case 0: return child_filename;
			case 1: return child_line;
			case 2: return child_column;
			case 3: return child_endLine;
			case 4: return child_endColumn;
			case 5: return child_index;
			case 6: return child_endIndex;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// With only a default branch, every index, valid or not, is reported as not decorable.
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must equal the length of childNames and the arity used by Prodleton and Factory.
		return 7;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:loc erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:loc";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Children are checked in index order, each forced through its getter. The first
			// failure stops the check and is wrapped with that child's name, so later children are
			// left unevaluated. For example, a bad line value leaves column through endIndex
			// untouched.
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_filename()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'filename' of production 'silver:core:loc'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("Integer"), Reflection.getType(getChild_line()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'line' of production 'silver:core:loc'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("Integer"), Reflection.getType(getChild_column()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'column' of production 'silver:core:loc'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("Integer"), Reflection.getType(getChild_endLine()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'endLine' of production 'silver:core:loc'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("Integer"), Reflection.getType(getChild_endColumn()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'endColumn' of production 'silver:core:loc'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("Integer"), Reflection.getType(getChild_index()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'index' of production 'silver:core:loc'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("Integer"), Reflection.getType(getChild_endIndex()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'endIndex' of production 'silver:core:loc'", e);
		}
		// Reached only when all seven children unify with their declared types.
		return new BaseTypeRep("silver:core:Location");
	}

	/**
	 * Stores one Lazy per Location attribute at the slot Init assigns to it, and each one returns
	 * the matching child through the decorated context. For example, on loc("a.sv", 3, 5, 3, 9,
	 * 40, 44), demanding line yields child 1, which is 3, and demanding endIndex yields child 6,
	 * which is 44.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_filename__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 0, the file name, is the value of the filename attribute.
				return context.childAsIs(i_filename);
			}
		};
		synthesizedAttributes[Init.silver_core_line__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 1 supplies line.
				return context.childAsIs(i_line);
			}
		};
		synthesizedAttributes[Init.silver_core_column__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 2 supplies column.
				return context.childAsIs(i_column);
			}
		};
		synthesizedAttributes[Init.silver_core_endLine__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 3 supplies endLine.
				return context.childAsIs(i_endLine);
			}
		};
		synthesizedAttributes[Init.silver_core_endColumn__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 4 supplies endColumn.
				return context.childAsIs(i_endColumn);
			}
		};
		synthesizedAttributes[Init.silver_core_index__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 5 supplies index.
				return context.childAsIs(i_index);
			}
		};
		synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Child 6 supplies endIndex.
				return context.childAsIs(i_endIndex);
			}
		};
	}

	public static final RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Ploc> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Ploc> {
		public Ploc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks that the result type unifies with Location, that there are exactly seven
			// child ASTs and that there are no annotations, before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:Location");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:loc AST.");
			if (childASTs.length != 7)
				throw new SilverError("Production silver:core:loc expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:loc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_filename;
			try {
				// Children are reified in order from 0 to 6: the file name against String and the
				// rest against Integer. A failure at child k is rethrown with that child's name,
				// the total 7 and the position k, and the children after it are not reified.
				c_filename = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "filename", 7, 0, e);
			}
			Object c_line;
			try {
				c_line = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "line", 7, 1, e);
			}
			Object c_column;
			try {
				c_column = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "column", 7, 2, e);
			}
			Object c_endLine;
			try {
				c_endLine = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "endLine", 7, 3, e);
			}
			Object c_endColumn;
			try {
				c_endColumn = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "endColumn", 7, 4, e);
			}
			Object c_index;
			try {
				c_index = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "index", 7, 5, e);
			}
			Object c_endIndex;
			try {
				c_endIndex = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[6]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:loc", "endIndex", 7, 6, e);
			}
			// The reified values become children of a node with no origin info that is not unique.
			return new Ploc(c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
		}

		public Ploc constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children by position with no count or type check. An array shorter than
			// seven throws ArrayIndexOutOfBoundsException, and a value of the wrong type only
			// fails later, when its getter casts it.
			final Object c_filename = children[0];
			final Object c_line = children[1];
			final Object c_column = children[2];
			final Object c_endLine = children[3];
			final Object c_endColumn = children[4];
			final Object c_index = children[5];
			final Object c_endIndex = children[6];
			return new Ploc(c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
		}

		public String getName() {
			return "silver:core:loc";
		}

		public RTTIManager.Nonterminalton<NLocation> getNonterminalton() {
			return NLocation.nonterminalton;
		}

		public String getTypeUnparse() {
			// The parameters are listed in the same order as childNames and the i_ constants.
			return "top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer ";
		}

		public int getChildCount() {
			return 7;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional order as constructDirect; the origin context and the
			// annotations are not used.
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final TypeRep getType() {
			// Builds the curried type String -> six Integers -> Location: a FunctionTypeRep of
			// arity 7 is applied to each parameter type in order, from the innermost application
			// outward, and finally to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:loc";
		}
	}
}
