/*
 * Represents one statement of the form "close nonterminals <names> ;" as a node with four
 * children: the close token, the nonterminals token, an NtNames list and a semicolon token.
 * Children are held as possibly unevaluated values and forced, then cached, by the typed getters.
 * All instances share the static attribute tables. initProductionAttributeDefinitions fills those
 * tables with the unparse string and with pieces added to the closedNonterminals and errors
 * collection attributes, so it has to run before any instance is evaluated. The nested Prodleton
 * rebuilds the node from an AST with shape checks, and Factory builds it directly from an argument
 * array.
 */
package silver.compiler.extension.nanopass;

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

import java.util.Arrays;

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

public final class PcloseNonterminals extends NTransformStmt {
	/**
	 * Child slot indices follow source order, so the close token is slot 0 even though its name
	 * ends in 3. These values match the switches in getNameOfChild, getChild and getChildLazy, and
	 * the order of childNames.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ns = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames =
		new String[] { "_G_3", "_G_2", "ns", "_G_0" };
	/**
	 * Only the ns child has a recorded nonterminal type here; the three token children stay null.
	 */
	public static final String[] childTypes =
		new String[] { null, null, "silver:compiler:extension:nanopass:NtNames", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_closeNonterminals;
	public static final String[] occurs_local =
		new String[num_local_attrs];
	/**
	 * Sized by the attribute count inherited for the TransformStmt nonterminal and indexed by the
	 * Init constants; a slot with no equation for this production stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one entry per child. Only slot 2 (ns) receives an array in the static block below,
	 * because it is the only decorable child; the token slots remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for each of the four children, so no child takes its inherited context from a
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Allocates room for an equation for every inherited attribute of NtNames, so equations
		// supplied for ns can be stored by index.
		childInheritedAttributes[2] = new Lazy[NNtNames.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed, which may be a thunk. The matching
	 * getter overwrites it with the forced value.
	 */
	private Object child_close;
	private Object child_nonterminals;
	private Object child_ns;
	private Object child_semi;
	/**
	 * Every other constructor chains to this one, defaulting origin to null and isUniqueInvocation
	 * to false where they are omitted.
	 */
	public PcloseNonterminals(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_close, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		super(isUniqueInvocation);
		child_close = c_close;
		child_nonterminals = c_nonterminals;
		child_ns = c_ns;
		child_semi = c_semi;
	}
	public PcloseNonterminals(final NOriginInfo origin, final Object c_close, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		this(origin, false, c_close, c_nonterminals, c_ns, c_semi);
	}
	public PcloseNonterminals(final boolean isUniqueInvocation, final Object c_close, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		this(null, isUniqueInvocation, c_close, c_nonterminals, c_ns, c_semi);
	}
	public PcloseNonterminals(final Object c_close, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		this(null, c_close, c_nonterminals, c_ns, c_semi);
	}
	/**
	 * Util.demand forces the stored value. Writing the result back means later calls cast the
	 * cached value without evaluating again.
	 */
	public final TClose_t getChild__G_3() {
		TClose_t result = (TClose_t) Util.demand(child_close);
		child_close = result;
		return result;
	}
	public final TNonterminals_t getChild__G_2() {
		TNonterminals_t result = (TNonterminals_t) Util.demand(child_nonterminals);
		child_nonterminals = result;
		return result;
	}
	public final NNtNames getChild_ns() {
		NNtNames result = (NNtNames) Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * A null array returns this node unchanged. Because the production declares no annotations,
	 * only an empty array passes the assertion, and the copy shares the same child objects while
	 * not being unique.
	 */
	public final PcloseNonterminals updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PcloseNonterminals(child_close, child_nonterminals, child_ns, child_semi);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0 : return "_G_3";
			case 1 : return "_G_2";
			case 2 : return "ns";
			case 3 : return "_G_0";
			default : return null;
		}
	}
	/**
	 * Only ns (index 2) is decorable, which agrees with childInheritedAttributes having an array
	 * only at slot 2.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0 : return false;
			case 1 : return false;
			case 2 : return true;
			case 3 : return false;
			default : return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0 : return getChild__G_3();
			case 1 : return getChild__G_2();
			case 2 : return getChild_ns();
			case 3 : return getChild__G_0();
			default : return null;
		}
	}
	/**
	 * Returns the stored field without forcing it. The result is a thunk or a value depending on
	 * whether the matching getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : return child_close;
			case 1 : return child_nonterminals;
			case 2 : return child_ns;
			case 3 : return child_semi;
			default : return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default : return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	/**
	 * Rebuilds the node using the undecorated form of ns taken from the decorated context. The
	 * three token children are reused as stored, because they are never decorated.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PcloseNonterminals(child_close, child_nonterminals, context.childUndecoratedLazy(2), child_semi);
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Because hasForward returns false, reaching this method is an internal error, and it always
	 * throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:closeNonterminals erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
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
	public String getName() {
		return "silver:compiler:extension:nanopass:closeNonterminals";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
	}
	/**
	 * Each static attribute slot is filled once for the whole class. The two collection slots are
	 * created on demand here and then receive this production's piece through addPiece.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse string is "close nonterminals " + (unparse of ns + ";"). For example, if ns
		// unparses to X, the result is "close nonterminals X;". The inner append is wrapped in a
		// Thunk, so ns's unparse is only computed when the outer append needs it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("close nonterminals "), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames), new StringCatter(";")}, null);
					}
				}
				)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(59), Integer.valueOf(2863), Integer.valueOf(2920));
			}
		}
		;
		// The collection object is created only when the slot is empty. addPiece then adds this
		// production's contribution to it rather than replacing an existing equation.
		if ((synthesizedAttributes[Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] == null))
			synthesizedAttributes[Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAclosedNonterminals(Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_nanopass_closedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt]).
			addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The contribution to closedNonterminals is a tree set built from the names
					// attribute of child ns and ordered with the String Ord instance. The list is
					// passed lazily, so the names are not computed until fromList demands them.
					return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(50), Integer.valueOf(2923), Integer.valueOf(2971));
				}
			}
			);
		if ((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null))
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).
			addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The only error piece is the closeErrors attribute of the decorated ns child,
					// so every error reported for this statement comes from the name list.
					return context.childDecorated(2).synthesized(Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(31), Integer.valueOf(2974), Integer.valueOf(3003));
				}
			}
			);
		return;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PcloseNonterminals> {
		public Prodleton() { }
		/**
		 * Checks run before anything is reified. The requested type must unify with TransformStmt,
		 * there must be exactly 4 child ASTs, and there must be no annotations. Each check throws
		 * SilverError with a message that names the production.
		 */
		public PcloseNonterminals reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType;
			givenType = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:nanopass:closeNonterminals AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:closeNonterminals expected 4 child(ren), but got "+childASTs.length+".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:closeNonterminals expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			// Each child is reified against its declared type in order 0 to 3. A failure is
			// rethrown with the child's name, the child count 4 and its index, so the trace shows
			// which child failed.
			Object c_close = null;
			try {
				c_close = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Close_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "_G_3", 4, 0, e);
			}
			Object c_nonterminals = null;
			try {
				c_nonterminals = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "_G_2", 4, 1, e);
			}
			Object c_ns = null;
			try {
				c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:NtNames"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "ns", 4, 2, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:closeNonterminals", "_G_0", 4, 3, e);
			}
			// Uses the constructor without a uniqueness flag, so a reified node is not a unique
			// invocation.
			final PcloseNonterminals result = new PcloseNonterminals(c_close, c_nonterminals, c_ns, c_semi);
			return result;
		}
		/**
		 * Reads positions 0 to 3 of children in constructor order. annos is not read, which
		 * matches the annotation count of 0.
		 */
		public PcloseNonterminals constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_close = children[counter];
			counter++;
			final Object c_nonterminals = children[counter];
			counter++;
			final Object c_ns = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PcloseNonterminals(c_close, c_nonterminals, c_ns, c_semi);
		}
		public String getName() {
			return "silver:compiler:extension:nanopass:closeNonterminals";
		}
		public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
			return NTransformStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			// The string lists the four child types in slot order, ending in the TransformStmt
			// result.
			return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Close_t silver:compiler:extension:nanopass:Nonterminals_t silver:compiler:extension:nanopass:NtNames silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 4;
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
	public RTTIManager.Prodleton<PcloseNonterminals> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared descriptor is returned by every instance's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PcloseNonterminals> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NTransformStmt> {
		public Factory() { }
		/**
		 * Ignores originCtx and annotations, and passes children 0 to 3 straight to the
		 * constructor with isUniqueInvocation set to false.
		 */
		public final NTransformStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcloseNonterminals(false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type by applying a four-argument FunctionTypeRep with no named
			// parameters to Close_t, Nonterminals_t, NtNames and Semi_t in turn, then to the
			// TransformStmt result type.
			return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:nanopass:Close_t"))), new BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"))), new BaseTypeRep("silver:compiler:extension:nanopass:NtNames"))), new BaseTypeRep("silver:compiler:definition:core:Semi_t"))), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:closeNonterminals";
		}
	}
	/**
	 * The shared factory instance through which the production can be invoked as a function value.
	 */
	public static final NodeFactory<NTransformStmt> factory = new Factory();
}
