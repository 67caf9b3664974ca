/*
 * Builds one cons step of a lambda right-hand-side list as a tree node: a head child h of type
 * LambdaRHSElem and a tail child t of type LambdaRHS. It also supplies the attribute equations
 * that run over that node. Children may arrive unevaluated and are forced on first typed access,
 * then cached in place. Per-production equation tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills them, and the node's getters look equations up by
 * attribute index. Prodleton rebuilds nodes from ASTs after type, arity and annotation checks,
 * while Factory builds them directly from a child array.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pnub;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has no forward, no annotations and exactly two decorable children, so every attribute is defined
 * either by the equations below or on the children.
 */
public final class PlambdaRHSCons extends NLambdaRHS {

	/**
	 * Child positions used consistently by getChild, getChildLazy, getNameOfChild, childNames and
	 * the reify and factory paths.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:LambdaRHS"};
	/**
	 * Sizes every local-attribute table below, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons;
	public static final String[] occurs_local = new String[PlambdaRHSCons.num_local_attrs];
	/**
	 * Indexed by synthesized-attribute index of the nonterminal; slots stay null unless
	 * initProductionAttributeDefinitions assigns an equation.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLambdaRHS.num_syn_attrs];
	/**
	 * One row per child, holding the inherited-attribute equations this production supplies to
	 * that child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final boolean[] localDecorable = new boolean[PlambdaRHSCons.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PlambdaRHSCons.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PlambdaRHSCons.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PlambdaRHSCons.num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLambdaRHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PlambdaRHSCons.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[PlambdaRHSCons.num_local_attrs];
	static {
		// The head row is sized by LambdaRHSElem's inherited attributes and the tail row by
		// LambdaRHS's, because the tail is the same nonterminal as this node.
		PlambdaRHSCons.childInheritedAttributes[0] = new common.Lazy[NLambdaRHSElem.num_inh_attrs];
		PlambdaRHSCons.childInheritedAttributes[1] = new common.Lazy[NLambdaRHS.num_inh_attrs];
	}

	/**
	 * Holds either a thunk or an already-forced node; the typed getters replace a thunk with its
	 * value.
	 */
	private Object child_h;
	private Object child_t;

	public PlambdaRHSCons(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);

		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PlambdaRHSCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PlambdaRHSCons(final boolean isUnique, final Object c_h, final Object c_t) {
		this(null, isUnique, c_h, c_t);
	}

	public PlambdaRHSCons(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	public final NLambdaRHSElem getChild_h() {
		// Forces the possibly-lazy child and writes the result back, so later calls skip
		// re-evaluation and getChildLazy then returns the forced node.
		final NLambdaRHSElem num = (NLambdaRHSElem)common.Util.demand(this.child_h);
		this.child_h = num;
		return num;
	}

	public final NLambdaRHS getChild_t() {
		final NLambdaRHS num = (NLambdaRHS)common.Util.demand(this.child_t);
		this.child_t = num;
		return num;
	}

	@Override
	public final PlambdaRHSCons updateAnnos(final Object[] anns) {
		// Only non-unique nodes may be re-annotated; a null array means nothing changes and the
		// same instance is returned.
		assert(!this.isUnique);

		if (anns == null) {
			return this;
		}

		// The production declares no annotations, so any non-null array must be empty; the copy
		// keeps origin and children but drops uniqueness.
		assert(anns.length == 0);

		return new PlambdaRHSCons(this.origin, this.child_h, this.child_t);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0:
			return "h";
		case 1:
			return "t";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return this.getChild_h();
		case 1:
			return this.getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return this.child_h;
		case 1:
			return this.child_t;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch(i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// Returns null for any synthesized attribute without an equation here.
		return PlambdaRHSCons.synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return PlambdaRHSCons.localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return PlambdaRHSCons.childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated node from the decorated context's undecorated children while
		// keeping this node's origin.
		return new PlambdaRHSCons(this.origin, context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PlambdaRHSCons.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return PlambdaRHSCons.localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return PlambdaRHSCons.localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return PlambdaRHSCons.localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return PlambdaRHSCons.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PlambdaRHSCons.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PlambdaRHSCons.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
	}

	@Override
	public NLambdaRHS duplicate(final common.Node redex, final common.ConsCell history) {
		// With a redex, the origin records both this node and the redex; otherwise only this node.
		// Children are duplicated recursively with a null redex, so only the top copy records it.
		return new PlambdaRHSCons(redex != null ? new PoriginAndRedexOriginInfo(this, redex, history, true, history, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, history, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.getChild_h().duplicate(null, history), this.getChild_t().duplicate(null, history));
	}

	@Override
	public NLambdaRHS updateOriginInfo(final NOriginInfo oi) {
		// Swaps origin information only; children are passed through unforced and uniqueness is
		// kept.
		return new PlambdaRHSCons(oi, this.isUnique, this.child_h, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
	}

	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// The tail receives this node's parameter index plus one, e.g. a node given 3 passes 4 to
		// its tail and 3 to its head, so successive list elements get consecutive indexes.
		PlambdaRHSCons.childInheritedAttributes[1][Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The cast assumes the inherited value is an Integer; unboxing fails if none was
				// supplied.
				return (Integer)context.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS) + 1;
			}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 95, 2, 95, 58, 3434, 3490); }
		};
		// The head keeps the same index this node was given.
		PlambdaRHSCons.childInheritedAttributes[0][Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
			}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 96, 2, 96, 54, 3493, 3545); }
		};
		// Create the collection attribute only if it does not exist yet, then set its base value.
		if (PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
			((common.Lazy[])PlambdaRHSCons.synthesizedAttributes)[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new silver.compiler.definition.type.syntax.CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
		}
		{
			// Fetches the collection attribute created just above, or the one already present, so
			// the base equation is attached to a single shared object.
			final Object dcl = PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS];
			((common.CollectionAttribute)dcl).setBase(new common.Lazy() { 
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Appends the head's lexical type variables to the tail's, then passes the
					// list through nub with string equality so each name appears once, e.g. head
					// ["a"] and tail ["a","b"] give a list with a and b once each.
					return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new common.Thunk(new common.Thunk.Evaluable() { 
						public final Object eval() {
							// The append runs inside a thunk, so neither child is queried until
							// nub forces the list.
							return ((common.NodeFactory<Object>) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
						}
					}));
				}
				public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 98, 2, 98, 84, 3549, 3631); }
			});
		}
		PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Concatenates the head's input elements with the tail's; unlike
				// lexicalTypeVariables, duplicates are kept.
				return ((common.NodeFactory<Object>) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
			}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 99, 2, 99, 57, 3634, 3689); }
		};
		PlambdaRHSCons.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Unparses as the head text, a single space, then the tail text; the
				// space-and-tail part is deferred in a thunk until the outer append needs it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), new common.Thunk(new common.Thunk.Evaluable() { 
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 101, 2, 101, 46, 3693, 3737); }
		};
		PlambdaRHSCons.childInheritedAttributes[0][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The head's deterministicCount is the tail's elementCount, i.e. how many elements
				// follow the head in the list.
				return context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
			}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 103, 2, 103, 40, 3741, 3779); }
		};
		PlambdaRHSCons.synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Counts this node's head plus everything in the tail, e.g. a tail reporting 2
				// yields 3; the head of that list then gets deterministicCount 2.
				return 1 + (Integer)context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
			}
			public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 104, 2, 104, 40, 3782, 3820); }
		};
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from reflected ASTs and
	 * to describe child names and types.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PlambdaRHSCons> {

		public Prodleton() {
			super();
		}

		@Override
		public PlambdaRHSCons reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Annotation names and values must pair up one to one.
			assert(annoNames.length == annoASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
			// Rejects reification when the requested result type cannot unify with LambdaRHS.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSCons AST.");
			}
			// The AST must supply exactly the two children h and t.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnos = new String[]{};
			// Any annotation at all is an error because the expected list is empty.
			if(!Arrays.equals(annoNames, expectedAnnos)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown naming
				// the production, child name, child count and position.
				c_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "h", 2 , 0 , e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "t", 2 , 1 , e);
			}
			// The origin is tagged as coming from reification and carries the reify rules.
			return new PlambdaRHSCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PlambdaRHSCons constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally as h then t and ignores the annotation array.
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PlambdaRHSCons(c_h, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NLambdaRHS> getNonterminalton() {
			return NLambdaRHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:lambda_fn:LambdaRHS ::= silver:compiler:modification:lambda_fn:LambdaRHSElem silver:compiler:modification:lambda_fn:LambdaRHS)";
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
			// Resolves to the inherited-attribute name list declared for the LambdaRHS
			// nonterminal.
			return PlambdaRHSCons.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PlambdaRHSCons.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PlambdaRHSCons.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PlambdaRHSCons.childInheritedAttributes;
		}
	}

	/**
	 * Single shared instance returned by getProdleton for all nodes of this production.
	 */
	public static final common.RTTIManager.Prodleton<PlambdaRHSCons> prodleton = new Prodleton();


	@Override
	public common.RTTIManager.Prodleton<PlambdaRHSCons> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared constructor object that lets this production be called as a function value.
	 */
	public final static NodeFactory<NLambdaRHS> factory = new Factory();

	public final static class Factory extends NodeFactory<NLambdaRHS> {

		public Factory() {}

		@Override
		public final NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The new node's origin comes from the calling context and is never unique;
			// annotations are ignored and children are stored unforced.
			return new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type taking LambdaRHSElem then LambdaRHS and returning LambdaRHS,
			// matching the two-argument FunctionTypeRep with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(2, new String[]{})), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
		}
	}

}
