/*
 * Represents a do-block statement made of an expression followed by a semicolon terminal, and
 * defines how that statement contributes to the do-notation translation. Each instance holds its
 * two children as possibly-unevaluated objects, which the getters force once and cache. The
 * attribute equations live in static arrays shared by every instance, indexed by slot numbers from
 * Init and filled by initProductionAttributeDefinitions. The runtime reads them through a
 * DecoratedNode context. Instances come from the constructors, the Factory (runtime construction)
 * or the Prodleton (rebuilding from a reflected AST).
 */
package silver.compiler.extension.do_notation;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemUnderline;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node with two children: an Expr at index 0 and a Semi_t terminal at index 1; it never
 * forwards.
 */
public final class PexprDoBinding extends NDoBinding {
	
	/**
	 * Child indices used by the attribute equations, e.g. context.childDecorated(i_e) reaches the
	 * expression child.
	 */
	public static final int i_e = 0;
	public static final int i__G_0 = 1;
	public static final String[] childNames = new String[]{"e", "_G_0"};
	/**
	 * The terminal child has no nonterminal type to record, so its entry is null.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", null};
	/**
	 * Every local-attribute table below is sized by this count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_exprDoBinding;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute slot numbers from Init; slots with no equation in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only row 0 is allocated (in the static block), so row 1 for the terminal
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row for the expression child, sized to hold every inherited attribute an Expr can
		// receive.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Primary constructor; the others default origin to null and/or isUniqueInvocation to false.
	 * Children may be thunks or plain values.
	 */
	public PexprDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childe, final Object childG_0) {
		super(origin, isUniqueInvocation);
		this.childe = childe;
		this.childG_0 = childG_0;
	}

	public PexprDoBinding(final NOriginInfo origin, final Object childe, final Object childG_0) {
		this(origin, false, childe, childG_0);
	}

	public PexprDoBinding(final boolean isUniqueInvocation, final Object childe, final Object childG_0) {
		this(null, isUniqueInvocation, childe, childG_0);
	}

	public PexprDoBinding(final Object childe, final Object childG_0) {
		this(null, childe, childG_0);
	}

	private Object childe;
	/**
	 * Util.demand forces a thunk if the field still holds one; storing the result back means later
	 * calls skip the evaluation. The cast fails if the forced value is not an NExpr.
	 */
	public final NExpr getChild_e() {
		NExpr o = (NExpr)Util.demand(childe);
		childe = o; // update the thunk to avoid repeated indirection
		return o;
	}

	private Object childG_0;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		TSemi_t o = (TSemi_t)Util.demand(childG_0);
		childG_0 = o; // update the thunk to avoid repeated indirection
		return o;
	}

	/**
	 * The production has no annotations, so a non-null array must be empty. Null returns this node
	 * unchanged; otherwise a copy is built with the same origin and children, and uniqueness reset
	 * to false.
	 */
	public final PexprDoBinding updateAnnos(Object[] anns) {
		assert !isUnique;
		if (anns == null) { return this; }
		assert anns.length == 0;
		return new PexprDoBinding(origin, childe, childG_0);
	}

	public String getNameOfChild(int i) {
		switch (i) {
			case 0:  return "e";
			case 1:  return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only the expression child can be decorated; the terminal cannot.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
			case 0:  return true;
			case 1:  return false;
			default: return false;
		}
	}

	public Object getChild(int i) {
		switch (i) {
			case 0:  return this.getChild_e();
			case 1:  return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw field, which is still a thunk unless the matching getter has already forced
	 * it.
	 */
	public Object getChildLazy(int i) {
		switch (i) {
			case 0:  return childe;
			case 1:  return childG_0;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PexprDoBinding(origin,
			context.childUndecoratedLazy(0),
			childG_0);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:exprDoBinding erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:exprDoBinding";
	}

	@Override
	public NDoBinding duplicate(final Node redEx, final ConsCell origi) {
		return new PexprDoBinding(redEx != null ? new PoriginAndRedexOriginInfo(this, redEx, origi, true, origi, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, origi, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, getChild_e().duplicate(null, origi), childG_0);
	}

	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi) {
		return new PexprDoBinding(oi, this.isUnique, childe, childG_0);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}
	/**
	 * Each Lazy computes one synthesized attribute from the decorated context. Its
	 * getSourceLocation reports the grammar span where that equation is written.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse appends ";" to the expression's unparse, e.g. "f(x)" becomes "f(x);".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { public final Object eval(final DecoratedNode context) { return new StringCatter((StringCatter)(context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(";"));}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),
					Integer.valueOf(232),
					Integer.valueOf(2),
					Integer.valueOf(232),
					Integer.valueOf(33),
					Integer.valueOf(7720),
					Integer.valueOf(7751)
				);
			}
		};
		// isApplicative is constant true for this statement kind.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { public final Object eval(final DecoratedNode context) { return true;}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),
					Integer.valueOf(233),
					Integer.valueOf(2),
					Integer.valueOf(233),
					Integer.valueOf(27),
					Integer.valueOf(7754),
					Integer.valueOf(7779)
				);
			}
		};
		// appBindings is a one-element list holding an underscore lambda parameter. The underscore
		// token is built lazily, and its location comes from fromMaybe: the parsed origin location
		// if one exists, else a bogus location.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { public final Object eval(final DecoratedNode context) { return new ConsCell(new PlambdaRHSElemUnderline(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TUnderScore_t(new StringCatter("_"), (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), ConsCell.nil);}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),
					Integer.valueOf(234),
					Integer.valueOf(2),
					Integer.valueOf(235),
					Integer.valueOf(34),
					Integer.valueOf(7782),
					Integer.valueOf(7834)
				);
			}
		};
		// appExprs is a one-element list holding the undecorated expression. It pairs with the
		// single underscore binder from appBindings.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { public final Object eval(final DecoratedNode context) { return new ConsCell(Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), ConsCell.nil);}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),
					Integer.valueOf(236),
					Integer.valueOf(2),
					Integer.valueOf(236),
					Integer.valueOf(22),
					Integer.valueOf(7837),
					Integer.valueOf(7857)
				);
			}
		};
		// transform builds a call to silver:core:applySecond. The arguments are the undecorated
		// expression and then the transformIn value inherited from the parent, in that order.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { public final Object eval(final DecoratedNode context) { return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:applySecond"), new ConsCell(Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding), ConsCell.nil)));}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),
					Integer.valueOf(237),
					Integer.valueOf(2),
					Integer.valueOf(237),
					Integer.valueOf(92),
					Integer.valueOf(7860),
					Integer.valueOf(7950)
				);
			}
		};
		// No recursive bindings are introduced, so the list is empty.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() { public final Object eval(final DecoratedNode context) { return ConsCell.nil;}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"),
					Integer.valueOf(239),
					Integer.valueOf(2),
					Integer.valueOf(239),
					Integer.valueOf(23),
					Integer.valueOf(7954),
					Integer.valueOf(7975)
				);
			}
		};
	}

	/**
	 * Runtime constructor: children[0] is the expression and children[1] the terminal. The
	 * annotations array is ignored, and uniqueness is always false.
	 */
	public static final class Factory extends NodeFactory<NDoBinding> {
		public final NDoBinding invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexprDoBinding(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried two-argument function type: Expr, then Semi_t, producing DoBinding.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}
		public final String toString() {
			return "silver:compiler:extension:do_notation:exprDoBinding";
		}
	}
	public static final NodeFactory<NDoBinding> factory = new Factory();

	@Override
	public RTTIManager.Prodleton<PexprDoBinding> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PexprDoBinding> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PexprDoBinding> {
		/**
		 * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
		 * DoBinding, that there are exactly 2 children and that there are no annotations. It then
		 * reifies each child against its expected type.
		 */
		public PexprDoBinding reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:exprDoBinding AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:do_notation:exprDoBinding expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Empty because this production declares no annotations, so any given name fails the
			// check.
			String[] checkAnnotationNamesTemp = new String[0];
			if (!(Arrays.equals(annotationNames, checkAnnotationNamesTemp))) {
				throw new SilverError("Production silver:compiler:extension:do_notation:exprDoBinding expected " + (Util.namesToString(checkAnnotationNamesTemp, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
			}
			Object child_e = null;
			try { child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]); 
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, child count and index,
				// so the error shows which child could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:exprDoBinding", "e", 2, 0, e);
			}
			Object child__G_0 = null;
			try { child__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[1]); 
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:exprDoBinding", "_G_0", 2, 1, e);
			}
			// Origin records the source AST and rules and marks the node as made by reification.
			return new PexprDoBinding(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_e, child__G_0);
		}

		/**
		 * Reads the two children positionally, expression first, and ignores annotations. The node
		 * gets no origin and uniqueness false.
		 */
		public PexprDoBinding constructDirect(final Object[] childrenTemp, final Object[] annotationsTemp) {
			int x = 0;
			final Object childe = childrenTemp[x++];
			final Object childG_0 = childrenTemp[x++];
			x = 0;
			return new PexprDoBinding(childe, childG_0);
		}

		public String getName() {
			return "silver:compiler:extension:do_notation:exprDoBinding";
		}

		public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
			return NDoBinding.nonterminalton;
		}

		public String getTypeUnparse() {
			// Printable form of the production's signature, matching the Factory's function type.
			return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Counts agree with childNames and the empty annotation check in reify.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Exposes the same static table the node instances use, so equations set on it apply
			// to every instance.
			return childInheritedAttributes;
		}
	}

}
