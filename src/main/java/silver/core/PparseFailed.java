/*
 * Represents a failed parse as a tree node whose one child is a ParseError, and that child is
 * decorated. The static block prepares the inherited-attribute row for the child, and
 * isChildDecorable lets the context decorate it. The parseErrors definition then passes the
 * decorated child to message to build the error text, while parseSuccess is the constant false.
 * Construction, typing and reification follow the same steps as a variable-typed production,
 * except that the child's type is fixed to ParseError.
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
 * A parse that failed with a parse error.
 */
public final class PparseFailed extends NParseResult {
	public static final int i_parseError = 0;
	/**
	 * Unlike a child typed by a variable, this child has a fixed type, and its name is recorded
	 * here.
	 */
	public static final String[] childTypes = new String[] {"silver:core:ParseError"};
	public static final String[] childNames = new String[] {"parseError"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_parseFailed;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParseResult.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseResult.num_syn_attrs];
	/**
	 * One row for the single child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The row is sized to ParseError's inherited attributes, so the decorated child can be
		// given its inherited values; without this step getChildInheritedAttributes(0) would
		// return null.
		childInheritedAttributes[i_parseError] = new Lazy[NParseError.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	private Object child_parseError;

	public PparseFailed(final NOriginInfo origin, final boolean isUnique, final Object c_parseError) {
		super(isUnique);
		this.child_parseError = c_parseError;
	}

	public PparseFailed(final NOriginInfo origin, final Object c_parseError) {
		this(origin, false, c_parseError);
	}

	public PparseFailed(final boolean isUnique, final Object c_parseError) {
		this((NOriginInfo)null, isUnique, c_parseError);
	}

	public PparseFailed(final Object c_parseError) {
		this((NOriginInfo)null, false, c_parseError);
	}

	/**
	 * Forces the child once, checks by cast that it is an NParseError, and stores the result so
	 * later reads skip the demand. A value of another type throws ClassCastException.
	 */
	public final NParseError getChild_parseError() {
		final NParseError result = (NParseError)Util.demand(child_parseError);
		child_parseError = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_parseError();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_parseError;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The child is decorable, which lets parseErrors reach it through childDecorated and
			// read its attributes.
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		throw new SilverInternalError("Production silver:core:parseFailed erroneously claimed to forward");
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
		return "silver:core:parseFailed";
	}

	@Override
	public final TypeRep getType() {
		// The child never constrains the variable a, so the result is ParseResult<a> with an open
		// element type.
		final TypeRep tv_a = new VarTypeRep();
		try {
			// Forcing the child here also checks that its runtime type unifies with ParseError; a
			// failure is wrapped with the child's name.
			if (!TypeRep.unify(new BaseTypeRep("silver:core:ParseError"), Reflection.getType(getChild_parseError()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'parseError' of production 'silver:core:parseFailed'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// A failed parse reports false for parseSuccess whatever the context.
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Boolean.FALSE;
			}
		};
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The child is taken decorated because message reads its children and their
				// attributes through a DecoratedNode.
				return message(context.childDecorated(i_parseError));
			}
		};
	}

	/**
	 * The text of a parse error: where it stands, then the parser's diagnostic.
	 */
	static common.StringCatter message(final DecoratedNode error) {
		if (error.getNode() instanceof PsyntaxError) {
			final DecoratedNode l = error.childDecorated(PsyntaxError.i_location);
			return new common.StringCatter(l.synthesized(Init.silver_core_filename__ON__silver_core_Location) + ":" + l.synthesized(Init.silver_core_line__ON__silver_core_Location) + ":" + l.synthesized(Init.silver_core_column__ON__silver_core_Location) + ": " + error.childAsIs(PsyntaxError.i_diagnosticString));
		}
		// Any other node is read with PunknownParseError's child indices and gives the file and
		// then the diagnostic, for example in.silver: bad input.
		return new common.StringCatter(error.childAsIs(PunknownParseError.i_file) + ": " + error.childAsIs(PunknownParseError.i_diagnosticString));
	}

	public static final RTTIManager.Prodleton<PparseFailed> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PparseFailed> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PparseFailed> {
		/**
		 * Checks that the requested type unifies with ParseResult<a>, that exactly one child AST
		 * is given, and that no annotations are named.
		 */
		public PparseFailed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseFailed AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:parseFailed expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:parseFailed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_parseError;
			try {
				// The child is reified at the fixed ParseError type, so the requested element type
				// never affects it.
				c_parseError = Reflection.reify(rules, new BaseTypeRep("silver:core:ParseError"), childASTs[0]);
			} catch (SilverException e) {
				// A failure is traced as child parseError, index 0 of 1.
				throw new ChildReifyTraceException("silver:core:parseFailed", "parseError", 1, 0, e);
			}
			return new PparseFailed(c_parseError);
		}

		public PparseFailed constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as the ParseError without checking it; the cast happens only when
			// getChild_parseError is first called.
			final Object c_parseError = children[0];
			return new PparseFailed(c_parseError);
		}

		public String getName() {
			return "silver:core:parseFailed";
		}

		public RTTIManager.Nonterminalton<NParseResult> getNonterminalton() {
			return NParseResult.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ParseResult<a> ::= parseError::ParseError ";
		}

		public int getChildCount() {
			return 1;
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

	public static final NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparseFailed(children[0]);
		}

		@Override
		public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
			// A one-argument function from ParseError to ParseResult<a>, with a free because the
			// argument never mentions it.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:ParseError")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:parseFailed";
		}
	}
}
