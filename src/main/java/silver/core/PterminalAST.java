/*
 * Models an AST node for a terminal, with two string children and a location child. Each child is
 * stored as a value that may still need demanding. A typed getter demands it on first use and
 * writes the result back in place. The attribute tables are static, so every instance shares them,
 * and they are indexed by attribute number; this node never forwards. The Prodleton rebuilds a
 * node from child ASTs during reification after checking its shape, and Factory builds one
 * directly from positional children.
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
 * A terminal: its name, its text and where it stands.
 */
public final class PterminalAST extends NAST {
	/**
	 * Child positions 0, 1 and 2 are used in this same order by getChild, getChildLazy,
	 * isChildDecorable and the reify path.
	 */
	public static final int i_terminalName = 0;
	public static final int i_lexeme = 1;
	public static final int i_location = 2;
	/**
	 * The two String children have null here. Only location names a nonterminal, which matches
	 * index 2 being the only decorable child.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:core:Location"};
	public static final String[] childNames = new String[] {"terminalName", "lexeme", "location"};

	/**
	 * Taken from Init, so each local-attribute array below has one slot for every local attribute
	 * counted there.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_terminalAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These static tables are shared by all instances. The getters below index straight into them,
	 * so an index outside a table's length throws.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * Only the location child carries inherited attributes, so only its slot gets an array, sized
	 * by Location's inherited-attribute count. The other two slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_location] = new Lazy[NLocation.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each child field holds either a final value or something still to be demanded. The matching
	 * getter replaces it with the demanded result.
	 */
	private Object child_terminalName;
	private Object child_lexeme;
	private Object child_location;

	/**
	 * This is the full constructor. The shorter ones pass a null origin, false for isUnique, or
	 * both.
	 */
	public PterminalAST(final NOriginInfo origin, final boolean isUnique, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super(origin, isUnique);
		this.child_terminalName = c_terminalName;
		this.child_lexeme = c_lexeme;
		this.child_location = c_location;
	}

	public PterminalAST(final NOriginInfo origin, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		this(origin, false, c_terminalName, c_lexeme, c_location);
	}

	public PterminalAST(final boolean isUnique, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		this((NOriginInfo)null, isUnique, c_terminalName, c_lexeme, c_location);
	}

	public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		this((NOriginInfo)null, false, c_terminalName, c_lexeme, c_location);
	}

	public final common.StringCatter getChild_terminalName() {
		// Writing the demanded result back means later calls, and getChildLazy, see the evaluated
		// string instead of demanding again.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_terminalName);
		child_terminalName = result;
		return result;
	}

	public final common.StringCatter getChild_lexeme() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_lexeme);
		child_lexeme = result;
		return result;
	}

	public final NLocation getChild_location() {
		final NLocation result = (NLocation)Util.demand(child_location);
		child_location = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_terminalName();
			case 1: return getChild_lexeme();
			case 2: return getChild_location();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_terminalName;
			case 1: return child_lexeme;
			case 2: return child_location;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// This is unreachable while hasForward returns false. Reaching it means the node and the
		// runtime disagree about forwarding.
		throw new SilverInternalError("Production silver:core:terminalAST erroneously claimed to forward");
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
		return "silver:core:terminalAST";
	}

	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_terminalName()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'terminalName' of production 'silver:core:terminalAST'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_lexeme()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'lexeme' of production 'silver:core:terminalAST'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:Location"), Reflection.getType(getChild_location()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'location' of production 'silver:core:terminalAST'", e);
		}
		// Reached only when all three children have passed their checks.
		return new BaseTypeRep("silver:core:AST");
	}

	/**
	 * This production has no attribute equations to register.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PterminalAST duplicate(final Node redex, final ConsCell notes) {
		// The copy shares the same child fields, which stay lazy if they were. Its origin record
		// points back at this node and carries the notes, plus the redex when one is given.
		return new PterminalAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_terminalName, child_lexeme, child_location);
	}

	@Override
	public PterminalAST updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same children and uniqueness flag and swaps only the origin info.
		return new PterminalAST(oi, isUnique, child_terminalName, child_lexeme, child_location);
	}

	public static final RTTIManager.Prodleton<PterminalAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PterminalAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PterminalAST> {
		/**
		 * Three checks run before anything is built: the requested result type must unify with
		 * AST, there must be exactly three child ASTs, and the annotation names must equal an
		 * empty array. Each failed check throws a SilverError that describes the mismatch.
		 */
		public PterminalAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:terminalAST AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:core:terminalAST expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:terminalAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_terminalName;
			// Each child AST is reified against its declared type. A failure is rethrown with the
			// child's name, the child count and the child's position.
			try {
				c_terminalName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:terminalAST", "terminalName", 3, 0, e);
			}
			Object c_lexeme;
			try {
				c_lexeme = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:terminalAST", "lexeme", 3, 1, e);
			}
			Object c_location;
			try {
				c_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:terminalAST", "location", 3, 2, e);
			}
			// The rebuilt node has no origin info and is not unique.
			return new PterminalAST(c_terminalName, c_lexeme, c_location);
		}

		/**
		 * Takes the children by position without any checks. annos is ignored because this
		 * production has no annotations.
		 */
		public PterminalAST constructDirect(final Object[] children, final Object[] annos) {
			final Object c_terminalName = children[0];
			final Object c_lexeme = children[1];
			final Object c_location = children[2];
			return new PterminalAST(c_terminalName, c_lexeme, c_location);
		}

		public String getName() {
			return "silver:core:terminalAST";
		}

		public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST ::= terminalName::String lexeme::String location::Location ";
		}

		public int getChildCount() {
			return 3;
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

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node without origin info, and ignores the annotations array.
			return new PterminalAST(children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes String -> String -> Location -> AST by applying a three-argument function
			// type to each argument type in turn.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:core:terminalAST";
		}
	}
}
