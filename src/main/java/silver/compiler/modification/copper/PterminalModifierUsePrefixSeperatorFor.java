/*
 * Represents a terminal modifier node holding two lists of strings, named terms and grams, and
 * supplies its attribute equations. Children arrive as possibly lazy objects; each is forced on
 * first typed access and the result is cached back in the field. Static tables filled by
 * initProductionAttributeDefinitions and shared by every instance give three synthesized values:
 * an unparse string, a one-element contribution to the terminalModifiers collection that wraps the
 * same children in a PtermUsePrefixSeperatorFor, and an empty base for the errors collection.
 * Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds them from
 * an origin context.
 */
package silver.compiler.modification.copper;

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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.CAterminalModifiers;
import silver.compiler.definition.concrete_syntax.NTerminalModifier;
import silver.compiler.definition.concrete_syntax.ast.PtermUsePrefixSeperatorFor;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PterminalModifierUsePrefixSeperatorFor extends silver.compiler.definition.concrete_syntax.NTerminalModifier {
	/**
	 * Child positions used by getChild, getChildLazy and the attribute equations; childAsIsLazy(0)
	 * and childAsIsLazy(1) below refer to these same slots.
	 */
	public static final int i_terms = 0;
	public static final int i_grams = 1;
	public static final String[] childNames = {"terms", "grams"};
	public static final String[] childTypes = {null, null};
	/**
	 * This count, taken from Init, sizes every per-local table declared below, so those tables and
	 * the name array stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_terminalModifierUsePrefixSeperatorFor;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute numbers of NTerminalModifier and filled once by
	 * initProductionAttributeDefinitions; the array is static, so every instance reads the same
	 * equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.concrete_syntax.NTerminalModifier.num_syn_attrs];
	/**
	 * One row per child, indexed by i_terms and i_grams.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.concrete_syntax.NTerminalModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one for each child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, once getChild_terms has run, the demanded ConsCell.
	 */
	private Object child_terms;
	private Object child_grams;
	/**
	 * Main constructor; the other three fill in a null origin and/or a false uniqueness flag
	 * before delegating here.
	 */
	public PterminalModifierUsePrefixSeperatorFor(final NOriginInfo origin, final boolean isUnique, final Object c_terms, final Object c_grams) {
		super(origin, isUnique);
		this.child_terms = c_terms;
		this.child_grams = c_grams;
	}
	public PterminalModifierUsePrefixSeperatorFor(final NOriginInfo origin, final Object c_terms, final Object c_grams) {
		this(origin, false, c_terms, c_grams);
	}
	public PterminalModifierUsePrefixSeperatorFor(final boolean isUnique, final Object c_terms, final Object c_grams) {
		this(null, isUnique, c_terms, c_grams);
	}
	public PterminalModifierUsePrefixSeperatorFor(final Object c_terms, final Object c_grams) {
		this(null, c_terms, c_grams);
	}
	@Override
	public final PterminalModifierUsePrefixSeperatorFor updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a non-null array must be empty. A null array
		// returns this node unchanged; otherwise a non-unique copy with the same origin and
		// children is built.
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PterminalModifierUsePrefixSeperatorFor(origin, child_terms, child_grams);
	}
	public final ConsCell getChild_terms() {
		// Util.demand forces the stored value. Writing the result back means later calls skip
		// evaluation. If the value is not a ConsCell, the cast throws ClassCastException.
		final ConsCell result = (ConsCell)Util.demand(child_terms);
		this.child_terms = result;
		return result;
	}
	public final ConsCell getChild_grams() {
		final ConsCell result = (ConsCell)Util.demand(child_grams);
		this.child_grams = result;
		return result;
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "terms";
		case 1: return "grams";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// Neither string-list child is decorable, and unknown indices also report false.
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Goes through the getters, so reading a child forces it and caches the result.
		case 0: return this.getChild_terms();
		case 1: return this.getChild_grams();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the raw field without forcing it, which may be a thunk or an already-demanded
		// ConsCell.
		case 0: return child_terms;
		case 1: return child_grams;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * The node holds no decoration state, so undecorating returns the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	@Override public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this path is only reached if a caller ignores that answer.
		throw new SilverInternalError("Production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor";
	}
	@Override
	public NTerminalModifier duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PterminalModifierUsePrefixSeperatorFor(o, isUnique, child_terms, child_grams);
	}
	@Override
	public NTerminalModifier updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag, with only the origin replaced.
		return new PterminalModifierUsePrefixSeperatorFor(oi, isUnique, child_terms, child_grams);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
	}
	static void initProductionAttributeDefinitions() {
		{
		// Unparse wraps each child list in braces after the fixed prefix, joining its elements
		// with ", " through Pimplode. For example, terms [a, b] and grams [g] give "use prefix
		// separator for {a, b} {g}".
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The children are passed as-is through childAsIsLazy, so Pimplode forces them
				// only when it needs them; the origin context is built from the current node.
				return new StringCatter(new StringCatter("use prefix separator for "), new StringCatter(new StringCatter("{"), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), context.childAsIsLazy(0)), new StringCatter(new StringCatter("} "), new StringCatter(new StringCatter("{"), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), context.childAsIsLazy(1)), new StringCatter("}")))))));
			}
			public final NLocation getSourceLocation() {
				// Points into the grammar source so that evaluation errors in this equation can be
				// reported there.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(96), Integer.valueOf(3384), Integer.valueOf(3478));
			}
		};
		}
		{
		// The collection attribute object is created only if no earlier registration has already
		// set this slot, so an existing CAterminalModifiers and its contributions are kept.
		// setBase then installs this production's base value.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) { synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier); }
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is a one-element list whose single term node is non-unique and receives
				// the same unforced terms and grams children.
				return new ConsCell(new PtermUsePrefixSeperatorFor(false, context.childAsIsLazy(0), context.childAsIsLazy(1)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(69), Integer.valueOf(3482), Integer.valueOf(3549));
			}
		});
		}
		{
		// Uses the same create-if-absent pattern as terminalModifiers, here for the errors
		// collection.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) { synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier); }
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is an empty list, so this production reports no errors of its own; any
				// errors come from contributions added elsewhere.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(19), Integer.valueOf(3552), Integer.valueOf(3569));
			}
		});
		}
	}
	/**
	 * A single shared runtime type descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PterminalModifierUsePrefixSeperatorFor> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierUsePrefixSeperatorFor> {
		
		@Override
		public PterminalModifierUsePrefixSeperatorFor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any supplied annotation name makes Arrays.equals
			// false and raises the error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_terms;
			try {
				c_terms = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the cause with the production name, the child name, the total child count
				// 2 and the failing index 0, so a nested reification failure shows which child
				// failed.
				throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor", "terms", 2, 0, e);
			}
			final Object c_grams;
			try {
				c_grams = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor", "grams", 2, 1, e);
			}
			// The origin is marked as coming from reification and carries the source AST and
			// rules.
			return new PterminalModifierUsePrefixSeperatorFor(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_terms,
				c_grams);
		}
		@Override
		public PterminalModifierUsePrefixSeperatorFor constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally, with index 0 as terms and index 1 as grams, and are
			// passed through without being forced.
			int counter = 0;
			final Object c_terms = children[counter];
			counter++;
			final Object c_grams = children[counter];
			counter++;
			counter = 0;
			return new PterminalModifierUsePrefixSeperatorFor(c_terms, c_grams);
		}
		public String getName() {
			return "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor";
		}
		public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
			return NTerminalModifier.nonterminalton;
		}
		public String getTypeUnparse() {
			// Printed signature: two [String] arguments producing a TerminalModifier, in the same
			// order as childNames.
			return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= [String] [String])";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is inherited from NTerminalModifier rather than declared here.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PterminalModifierUsePrefixSeperatorFor> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTerminalModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerminalModifier> {
		@Override
		public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. The node is built as non-unique, and
			// children are stored unforced exactly as given.
			return new PterminalModifierUsePrefixSeperatorFor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type with two arguments and no named parameters, applied to
			// [String], then [String], then the TerminalModifier result, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:terminalModifierUsePrefixSeperatorFor";
		}
	}
}
