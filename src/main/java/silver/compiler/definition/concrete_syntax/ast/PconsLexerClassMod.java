/*
 * Represents one cons cell in a list of lexer class modifiers, holding a head modifier and a tail
 * list as children that may still be unevaluated. Each getter forces its child on first access and
 * caches the result. The static tables are shared by all instances and hold the attribute
 * equations. initProductionAttributeDefinitions adds this production's contribution to the
 * cstErrors collection, which flags a prefix separator given in both the head and the tail.
 * Factory builds nodes from child arrays, and Prodleton builds them either from reflected ASTs
 * (after checking type, child count and annotations) or directly. The production never forwards.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

public final class PconsLexerClassMod extends NSyntaxLexerClassModifiers {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h","t"};
	public static final String[] childTypes = {"silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier","silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers"};
	/**
	 * Count of local attributes taken from Init; every per-local array below is sized by it, so a
	 * count of zero leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consLexerClassMod;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the nonterminal's synthesized-attribute index and shared by every instance; slots
	 * stay null until initProductionAttributeDefinitions fills the ones this production defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifiers.num_syn_attrs];
	/**
	 * One row per child: row 0 for the head and row 1 for the tail, each sized by that child's own
	 * nonterminal inherited-attribute count in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NSyntaxLexerClassModifiers.num_inh_attrs];
	}

	/**
	 * Holds either the value passed to the constructor, which may be unevaluated, or the forced
	 * node once getChild_h has written it back.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The origin argument is accepted but not stored; only the uniqueness flag reaches the
	 * superclass.
	 */
	public PconsLexerClassMod(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsLexerClassMod(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsLexerClassMod(boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsLexerClassMod(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	public final NSyntaxLexerClassModifier getChild_h() {
		// Util.demand forces the child if needed, and storing the result back means later calls
		// skip the forcing step.
		final NSyntaxLexerClassModifier result = (NSyntaxLexerClassModifier) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NSyntaxLexerClassModifiers getChild_t() {
		final NSyntaxLexerClassModifiers result = (NSyntaxLexerClassModifiers) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PconsLexerClassMod updateAnnos(final Object[] annos) {
		// This production declares no annotations, so a non-null array must be empty. The result
		// is a fresh, non-unique node that shares the same child references, still lazy if they
		// were never forced.
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PconsLexerClassMod(child_h, child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "h";
		case 1: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_h();
		case 1: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_h;
		case 1: return this.child_t;
		default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children 0 and 1, giving a plain term
		// with the same shape and no attached decoration.
		return new PconsLexerClassMod(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reachable only if a caller ignores hasForward, which always returns false here.
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:definition:concrete_syntax:ast:consLexerClassMod";
	}

	public static final class Factory extends NodeFactory<NSyntaxLexerClassModifiers> {
		public Factory() { }
		@Override
		public final NSyntaxLexerClassModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin and annotations are not used; children[0] becomes the head and children[1]
			// the tail, and the node is always created as non-unique.
			return new PconsLexerClassMod(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried production type by nested application: a two-argument function
			// applied to SyntaxLexerClassModifier, then SyntaxLexerClassModifiers, yielding
			// SyntaxLexerClassModifiers.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers")),
				new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:consLexerClassMod";
		}
	}
	public static final NodeFactory<NSyntaxLexerClassModifiers> factory = new Factory();

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers");
	}

	static void initProductionAttributeDefinitions() {
		// Creates the cstErrors collection slot only when it is still empty, so other
		// contributions already registered there are kept. The piece below, however, is appended
		// on every call.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers] == null)
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers]).addPiece(new Lazy() { 
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Produces the error list for this node. It reads prefixSeperator on the head
					// child (0) and the tail child (1) and tests isJust on each. If both are
					// present, the result is a one-element list; if at most one is present, the
					// result is nil. For example, a head with a separator plus a tail list that
					// already has one yields one error, while a head alone yields none. The
					// message is wrapped in a Thunk, so the text is only built when the list
					// element is demanded.
					return (((((Boolean)((NMaybe)context.childDecorated(0).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) && ((Boolean)((NMaybe)context.childDecorated(1).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue())?new ConsCell(new Thunk((new Thunk.Evaluable<Object>() { 
				public final Object eval() {
					// Joins the fixed prefix with the className inherited from the context through
					// the String semigroup append. With className "Id", the message reads
					// "Multiple prefix separators for class Id".
					return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Multiple prefix separators for class "),context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_className__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifiers)},null);
				}
			})),ConsCell.nil):ConsCell.nil);
				}
			// Span in the grammar source where this equation is written, attached to the piece for
			// reporting.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"),java.lang.Integer.valueOf((int)(27)),java.lang.Integer.valueOf((int)(2)),java.lang.Integer.valueOf((int)(30)),java.lang.Integer.valueOf((int)(12)),java.lang.Integer.valueOf((int)(987)),java.lang.Integer.valueOf((int)(1144)));
			}
		});
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsLexerClassMod> {

		@Override
		public PconsLexerClassMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must be paired with an AST, so both arrays must have the same
			// length.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers");
			// Rejects reification when the requested result type cannot unify with
			// SyntaxLexerClassModifiers, before any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod expected 2 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so any annotation name supplied makes the comparison
			// fail and raises the error.
			final String[] expectedAnnotationNames = new String[] {
				};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consLexerClassMod expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final java.lang.Object c_h;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the child count 2 and the child's index, so nested
			// errors show the path to the faulty child.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consLexerClassMod", "h", 2, 0, e);
			}
			final java.lang.Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consLexerClassMod", "t", 2, 1, e);
			}
			return new PconsLexerClassMod(c_h, c_t);
		}

		@Override
		public PconsLexerClassMod constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read positionally: index 0 becomes the head and index 1 the tail, so
			// the array needs at least two entries.
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsLexerClassMod(c_h, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:consLexerClassMod";
		}

		@Override
		public RTTIManager.Nonterminalton<NSyntaxLexerClassModifiers> getNonterminalton() {
			return NSyntaxLexerClassModifiers.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifiers)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// Returns the occurs_inh array from the superclass rather than a table specific to
			// this production.
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PconsLexerClassMod> getProdleton() { return prodleton; }

	/**
	 * A single shared descriptor that every instance returns from getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconsLexerClassMod> prodleton = new PconsLexerClassMod.Prodleton();

}
