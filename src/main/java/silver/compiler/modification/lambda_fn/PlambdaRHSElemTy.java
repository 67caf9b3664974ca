/*
 * Represents a lambda parameter written as an underscore, a double colon and a type expression,
 * such as `_::Integer`, as a node with three children. The children are stored unforced and are
 * evaluated and cached when a getter is first called. Its meaning comes from forwarding to a
 * `lambdaRHSElemIdTy` node. That node's name is built from the `deterministicCount` inherited
 * attribute, its `::` terminal is made on the spot, and it reuses the already-decorated type
 * child. The node itself defines only `unparse`. The static attribute tables are indexed by
 * numbers from `Init` and are shared by every instance. `Prodleton` and `Factory` rebuild the node
 * from an AST or a child array, checking its shape.
 */
package silver.compiler.modification.lambda_fn;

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

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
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

public final class PlambdaRHSElemTy extends NLambdaRHSElem {

	/**
	 * These child indices must agree with the order of `childNames` and with the `switch` cases in
	 * `getNameOfChild`, `getChild`, `getChildLazy` and `isChildDecorable`.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = {"_G_2", "_G_1", "t"};
	/**
	 * Only `t` carries a nonterminal type name; the two terminal children have `null` entries.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:type:syntax:TypeExpr",};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemTy;

	// Occurs table
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One static table shared by all instances, indexed by `Init` attribute numbers.
	 * `initProductionAttributeDefinitions` fills only the `unparse` slot, so every other slot
	 * stays `null` here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHSElem.num_syn_attrs];; // Synthesized attrs
	/**
	 * Holds one slot per child, but only `t` gets an inner array because it is the only child that
	 * is decorated and receives inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][]; // Child inh attrs
	static {
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable             = new boolean[num_local_attrs]; // is this local attr decorable?
	public static final Lazy[] localAttributes            = new Lazy        [num_local_attrs]; // Local attrs
	public static final Lazy[] localDecSites              = new Lazy        [num_local_attrs]; // Local dec sites
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][]; // Local inh attrs
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHSElem.num_inh_attrs]; // Inherited attributes for forward node
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	

	/**
	 * Each child is held as `Object` so it can be either a thunk or an evaluated value; the typed
	 * getters overwrite the field with the forced value.
	 */
	private Object child__G_2;
	private Object child__G_1;
	private Object child_t;

	public PlambdaRHSElemTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child__G_2 = c__G_2;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	/**
	 * Constructs a Silver node for the 'lambdaRHSElemTy' production.
	 * @param origin The 'blame' for this term.
	 * @param c__G_2 Child 1/3
	 * @param c__G_1 Child 2/3
	 * @param c_t Child 3/3
	 */
	public PlambdaRHSElemTy(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c_t) {
		this(origin, false, c__G_2, c__G_1, c_t);
	}

	/**
	 * Constructs a Silver node for the 'lambdaRHSElemTy' production.
	 * @param c__G_2 Child 1/3
	 * @param c__G_1 Child 2/3
	 * @param c_t Child 3/3
	 */
	public PlambdaRHSElemTy(final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c__G_2, c__G_1, c_t);
	}

	/**
	 * Constructs a Silver node for the 'lambdaRHSElemTy' production.
	 * @param c__G_2 Child 1/3
	 * @param c__G_1 Child 2/3
	 * @param c_t Child 3/3
	 */
	public PlambdaRHSElemTy(final Object c__G_2, final Object c__G_1, final Object c_t) {
		this(null, c__G_2, c__G_1, c_t);
	}
	

	/**
	 * @return Child 1/3
	 */
	public final TUnderScore_t getChild__G_2() {
		// `Util.demand` forces the stored value, and writing it back means later calls return it
		// without evaluating again. The cast throws if the stored child is not an underscore
		// terminal.
		TUnderScore_t result = (TUnderScore_t) Util.demand(this.child__G_2);
		child__G_2 = result;
		return result;
	}

	/**
	 * @return Child 2/3
	 */
	public final TColonColon_t getChild__G_1() {
		TColonColon_t result = (TColonColon_t) Util.demand(this.child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * @return Child 3/3
	 */
	public final NTypeExpr getChild_t() {
		NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
		child_t = result;
		return result;
	}
	
	@Override
	public final PlambdaRHSElemTy updateAnnos(final Object[] anns) {
		assert !super.isUnique;
		// With `null` annotations the same node is returned. Otherwise the array must be empty,
		// since this production has no annotations, and a copy is built through the constructor
		// that sets the unique flag to `false`.
		if (anns == null) { return this; }
		assert anns.length == 0;
		return new PlambdaRHSElemTy(this.origin, this.child__G_2, this.child__G_1, this.child_t);
	}
	

	

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_2";
		case 1: return "_G_1";
		case 2: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		// Only `t` is decorable; both terminals and any out-of-range index give `false`.
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i){
		case 0: return this.getChild__G_2();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild_t();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i){
		// Unlike `getChild`, this returns the raw field without forcing it, so the result may
		// still be a thunk.
		case 0: return this.child__G_2;
		case 1: return this.child__G_1;
		case 2: return this.child_t;
		default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int i) {
		switch(i){
		// Child _G_2 does not have a declaration site
		// Child _G_1 does not have a declaration site
		case 2: return (Lazy) c -> ((DecoratedNode)c).forward().childDecorated(2);
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public Lazy getSynthesized(final int i) {
		return this.synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return this.localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return this.childInheritedAttributes[i];
	}

	

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The terminals are kept as they are, and `t` is replaced by the context's lazy
		// undecorated form of child 2. The new node does not record the unique flag.
		return new PlambdaRHSElemTy(this.origin, this.child__G_2, this.child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Each of the forward's three children is a `Thunk`, so the name, the terminal and the
		// type wrapper are built only when the forward node demands them.
		return new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return Pname.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Concatenates `"_G_"` with the text of the `deterministicCount` inherited
						// attribute; for example, a count of 3 yields the name `_G_3`.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("_G_")), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)}, null);
							}
						})}, null);
					}
				}));
			}
		}), new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Builds a `::` terminal whose location comes from `fromMaybe`. If no parsed
				// origin location is available from the ambient origin, the `bogusLoc` default is
				// used.
				return new TColonColon_t((new StringCatter("::")), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new Thunk<>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Passes the already-decorated child `t` inside a decoration-site wrapper, so the
				// forward uses this node's decoration of `t` and does not decorate a fresh copy.
				return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		})).duplicateForForwarding(context.getNode(), "Lambda.sv:147:14");
	}

	

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return this.localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return this.localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return this.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		// Returns the static count from `Init`, even though it is read through `this`.
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return this.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSElemTy";
	}

	@Override
	public NLambdaRHSElem duplicate(final common.Node redex, final common.ConsCell transformUp) {
		// Origin info records this node, plus the redex when one is given. Both terminals are
		// shared unforced, while `t` is forced and deep-duplicated with a `null` redex so the
		// transformation can reach into the type expression.
		return new PlambdaRHSElemTy((redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, transformUp, true, transformUp, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, transformUp, OriginsUtil.SET_AT_NEW_OIT)), isUnique, this.child__G_2, this.child__G_1, this.getChild_t().duplicate(null, transformUp));
	}

	@Override
	public NLambdaRHSElem updateOriginInfo(final NOriginInfo newInfo) {
		// Only the origin changes; all three children are passed on unforced and the unique flag
		// is kept.
		return new PlambdaRHSElemTy(newInfo, isUnique, this.child__G_2, this.child__G_1, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
	}
	

	static void initProductionAttributeDefinitions() {
		{
			// `unparse` prefixes the type's own `unparse` with `_::`; for example, a type that
			// unparses as `Integer` gives `_::Integer`.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx; return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("_::")), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
				} public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(145), Integer.valueOf(2), Integer.valueOf(145), Integer.valueOf(35), Integer.valueOf(4853), Integer.valueOf(4886)); }};
		}
	}

	public static final class Factory extends NodeFactory<NLambdaRHSElem> {


		@Override
		public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Assumes `children` holds at least three entries in production order. `annotations`
			// is ignored, and the node is built as non-unique with a new construction origin.
			return new PlambdaRHSElemTy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")); }

		@Override
		public final String toString() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemTy"; }
	}

	@Override
	public RTTIManager.Prodleton<PlambdaRHSElemTy> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PlambdaRHSElemTy> prodleton = new Prodleton();

 
	public static final NodeFactory<NLambdaRHSElem> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemTy> {

		@Override
		public PlambdaRHSElemTy reify(final NAST origAST, final ConsCell refs, final TypeRep rtType, final NAST[] children, final String[] annotationNames, final NAST[] annotations) {
			// The validation steps run in a fixed order: the result type, then the child count,
			// then the annotation names. The first mismatch raises a `SilverError` before any
			// child is reified.
			assert annotationNames.length == annotations.length;
			TypeRep prdType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
			// Unification fails when the requested runtime type cannot match `LambdaRHSElem`, for
			// instance when a different nonterminal is expected.
			if (!TypeRep.unify(rtType, prdType)) {
				throw new SilverError("reify is constructing " + rtType.toString() + ", but found "
					+ prdType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemTy AST.");
			}
			if (children.length != 3) {
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemTy expected 3 child(ren), but got " + children.length + ".");
			}
			String[] expectedNames = new String[] {};
			// This production declares no annotations, so any annotation name in the AST causes
			// rejection.
			if (!Arrays.equals(annotationNames, expectedNames)) {
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemTy expected "
					+ Util.namesToString(expectedNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_2 = null;
			Object c__G_1 = null;
			Object c_t = null;
			
			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// production name, the child's name, the child count and its index, so the error
				// points to the exact position.
				c__G_2 = Reflection.reify(refs, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), children[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemTy", "_G_2", 3, 0, s);
			}
			
			try {
				c__G_1 = Reflection.reify(refs, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), children[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemTy", "_G_1", 3, 1, s);
			}
			
			try {
				c_t = Reflection.reify(refs, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), children[2]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemTy", "t", 3, 2, s);
			}
			
			// The origin is marked as coming from reification and keeps the original AST and the
			// `refs` list.
			return new PlambdaRHSElemTy(new PoriginOriginInfo(origAST, (Boolean) true, refs, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c__G_1, c_t);
		}

		@Override
		public PlambdaRHSElemTy constructDirect(final Object[] children, final Object[] annotations) {
			int cnt = 0;
			// Reads the children positionally, in the same order as `childNames`, using a running
			// index.
			Object c__G_2 = children[cnt++];
			Object c__G_1 = children[cnt++];
			Object c_t = children[cnt++];
			int annoCnt = 0;
			// Builds the node with a `null` origin and as non-unique, through the three-argument
			// constructor.
			return new PlambdaRHSElemTy(c__G_2, c__G_1, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:lambdaRHSElemTy";
		}

		@Override
		public RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
			// Every production of this nonterminal shares the same nonterminal-level runtime type
			// info.
			return NLambdaRHSElem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the production's signature as text: result type first, then the three child
			// types in order.
			return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:UnderScore_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			// Returns the shared static arrays themselves, not copies, so any change a caller
			// makes affects every instance.
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
}
