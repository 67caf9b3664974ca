/*
 * Implements the grammar production that parses the keyword `forward` inside a flow-type
 * specification as a FlowSpecInh node with one child, the keyword token. All attribute equations
 * live in static tables shared by every instance, and `initProductionAttributeDefinitions` must
 * fill them before any instance is decorated. When decorated, the node looks up the flow type
 * recorded under "forward" for the nonterminal given by its inherited `onNt`, searching the
 * inherited `flowEnv`. The result of that lookup drives three outputs: the `inhList` base, the
 * `refList` base, and an error piece that fires when no such flow type exists. The Prodleton and
 * Factory nested classes build instances from reflected ASTs and from runtime calls.
 */
package silver.compiler.definition.flow.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.env.PgetFlowTypeSpecFor;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Instances hold only their origin, uniqueness flag and one child; every attribute equation is
 * read from the static arrays below, indexed by slot numbers taken from Init.
 */
public final class PflowSpecForward extends NFlowSpecInh   {

	/**
	 * Index of the sole child, the `forward` keyword token; getChild and getChildLazy switch on
	 * this value.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	/**
	 * Sizes every per-local table below, so the specs and forwardSpec locals defined in
	 * initProductionAttributeDefinitions must have slots below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by FlowSpecInh synthesized-attribute slots; entries not set in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowSpecInh.num_syn_attrs];
	/**
	 * One row for the single child; no inherited equations for that child are written here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowSpecInh.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Starts as whatever the caller passed, which may be an unevaluated thunk, and is overwritten
	 * with the demanded token the first time getChild__G_0 runs.
	 */
	private Object childForward;
	/**
	 * Main constructor; the three overloads below funnel into it, supplying a null origin and/or
	 * false for isUniqueInvocation.
	 */
	public PflowSpecForward(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childForward) {
		super(origin, isUniqueInvocation);
		this.childForward = childForward;
	}
	public PflowSpecForward(final NOriginInfo origin, final Object childForward) {
		this(origin, false, childForward);
	}
	public PflowSpecForward(final boolean isUniqueInvocation, final Object childForward) {
		this(null, isUniqueInvocation, childForward);
	}
	public PflowSpecForward(final Object childForward) {
		this(null, childForward);
	}
	
	
	/**
	 * Forces the stored child, casts it to the keyword token type, and caches it back in the field
	 * so later calls skip evaluation. A child of another type fails here with a
	 * ClassCastException.
	 */
	public final TForward_kwd getChild__G_0() {
		TForward_kwd result = (TForward_kwd) Util.demand(childForward);
		childForward = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		// The keyword token child is never decorated, so every index yields false.
		switch(index) {
			case i__G_0: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Demands the child for index 0; any other index yields null rather than throwing.
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored child without forcing it, so it may still be a thunk if getChild__G_0
		// has not run yet.
		switch(index) {
			case i__G_0: return childForward;
			default: return null;
		}
	}
	
	/**
	 * This production has no child decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Looks up the shared static table, so all instances see the same equation object for a given
	 * slot.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * The node keeps no decorated children that would need rebuilding, so undecorating returns the
	 * node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:flowSpecForward erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:syntax:flowSpecForward";
	}

	@Override
	public NFlowSpecInh duplicate(final Node redex, final ConsCell notes) {
		Object o;
		if (redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PflowSpecForward((NOriginInfo)o, this.isUnique, childForward);
	}
	@Override
	public NFlowSpecInh updateOriginInfo(final NOriginInfo oi) {
		return new PflowSpecForward(oi, this.isUnique, childForward);
	}

	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
	}
	
	/**
	 * Writes this production's equations into the static tables. For collection attributes it
	 * reuses the collection object already in a slot if one exists, otherwise it creates one, then
	 * contributes this production's piece or base.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Unparsing always gives the literal text "forward", whatever the child holds.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("forward");
			}
			
			// Points at the span in the grammar source that defines this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),
						261, 16, 261, 25, 9504, 9513);
			}
		};
		
		// Local `specs`: the flow-type specifications for the nonterminal's type name, fetched
		// from getFlowTypeSpecFor together with a lazy reference to the inherited flowEnv.
		localAttributes[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The type-name argument is wrapped in a thunk, so `onNt` is only demanded and
				// decorated if getFlowTypeSpecFor actually uses it.
				return PgetFlowTypeSpecFor.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable(){
				public final Object eval() {
				// Takes a copy of the inherited `onNt` type, decorates it with no inherited
				// attributes, and reads its typeName synthesized attribute.
				return ((Decorable)(Object)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
				}
				}), context.contextInheritedLazy(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),
						263, 50, 263, 100, 9568, 9618);
			}
		};
		// Local `forwardSpec`: a Maybe built from a string-equality lookup of the key "forward" in
		// `specs`. For example, a list holding an entry keyed "forward" gives just that entry's
		// value, and a list without one gives nothing.
		localAttributes[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// `specs` is passed as a lazy local reference, so it is computed only when lookup
				// walks it.
				return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new StringCatter("forward"), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),
						264, 53, 264, 77, 9673, 9697);
			}
		};
		
		// Adds one piece to the errors collection; it yields an empty list or a single error,
		// depending on whether `forwardSpec` was found.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null)
			((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The nested thunks are each evaluated at once, so the piece's value is the list
				// produced by the pattern match below, not a deferred thunk.
				return new Thunk(new Thunk.Evaluable(){
				public final Object eval() {
				// Scrutinee of the match: the `forwardSpec` local, read as stored and cast to
				// NMaybe.
				final Thunk matchExpr_silver_compiler_definition_flow_syntax_errors_1$Occurs = new Thunk(new Thunk.Evaluable(){
				public final Object eval() {
				return (NMaybe) context.localAsIs(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward);
				}
				});
				return new Thunk(new Thunk.Evaluable(){
				public final Object eval() {
				// Fallback used when the scrutinee is neither just nor nothing; it raises a
				// runtime error that names the grammar file and position of the match.
				final Thunk matchFailExpr_referenceErrorCheckFailure_silver_compiler_definition_flow_syntax_errors_1$Occurs_1 = new Thunk(new Thunk.Evaluable(){
				public final Object eval() {
				return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:syntax:FlowSpec.sv:267:4\n"));
				}
				});
				// Case analysis over the Maybe constructors. Each branch returns a list of errors;
				// the branches are tested in order, and the first one whose instanceof check
				// succeeds returns.
				return new PatternLazy<NMaybe, Object>(){
					@Override public final Object eval(final DecoratedNode context_subExpr_silver_compiler_definition_flow_syntax_errors_1$Occurs, final NMaybe scrutineeIter) {
						NMaybe scrutineeNode = scrutineeIter;
						if(scrutineeNode instanceof Pjust) {
							new Thunk(new Thunk.Evaluable(){
							public final Object eval() {
							return ((Pjust) scrutineeNode).getChild__G_0();
							}
							});
							// An explicit forward flow type produces no errors.
							return new Thunk(new Thunk.Evaluable(){
							public final Object eval() {
							new Thunk(new Thunk.Evaluable(){
							public final Object eval() {
							return matchFailExpr_referenceErrorCheckFailure_silver_compiler_definition_flow_syntax_errors_1$Occurs_1.eval();
							}
							});
							return ConsCell.nil;
							}
							}).eval();
						}
						// Missing "forward" entry: returns a one-element list holding an error
						// attached to this node's origin. The message names the type from `onNt`,
						// obtained the same way the `specs` local obtains it.
						if(scrutineeNode instanceof Pnothing) {
							return new ConsCell(new Thunk(new Thunk.Evaluable(){
							public final Object eval() {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable(){
							public final Object eval() {
							return new StringCatter(
									new StringCatter("to use the forward set for nonterminal "),
									new StringCatter((StringCatter)((Decorable)(Object)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type),
									new StringCatter(" in a flow type, 'forward' must also have an explicit flow type")));
							}
							}));
							}
							}), ConsCell.nil);
						}
						// Reached only for an NMaybe that is neither Pjust nor Pnothing.
						return matchFailExpr_referenceErrorCheckFailure_silver_compiler_definition_flow_syntax_errors_1$Occurs_1.eval();
					}
				}.eval(context, (NMaybe)matchExpr_silver_compiler_definition_flow_syntax_errors_1$Occurs.eval());
				}
				}).eval();
				}
				}).eval();
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),
						267, 4, 271, 7, 9722, 9943);
			}
		});
		// Base value of the inhList collection: the first component of `forwardSpec`'s pair. A
		// default pair of two empty lists is substituted when nothing is found, so a missing spec
		// contributes an empty list here instead of failing.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null)
			((Object[]) synthesizedAttributes)[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAinhList(Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((CollectionAttribute) ((Object[]) synthesizedAttributes)[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(new Lazy(){
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// For example, just(pair(L1, L2)) gives L1, and nothing gives the empty list.
				return Util.uncheckedCast(((Afst)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ppair(false, ConsCell.nil, ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward)))).getAnno_silver_core_fst());
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),
						273, 17, 273, 53, 9965, 10001);
			}
		});
		
		// Base value of refList: "forward" is always the head, and the tail is the second
		// component of `forwardSpec`'s pair. With nothing found the tail is empty, giving the
		// one-element list ["forward"].
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null)
			((Object[])synthesizedAttributes)[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CArefList(Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
		((CollectionAttribute)((Object[])synthesizedAttributes)[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The tail is a thunk, so `forwardSpec` is not looked up unless a consumer walks
				// past the head.
				return new ConsCell(new StringCatter("forward"), new Thunk(new Thunk.Evaluable(){
				public final Object eval() {
				return Util.uncheckedCast(((Asnd)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ppair(false, ConsCell.nil, ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward)))).getAnno_silver_core_snd());
				}
				}));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"),
						274, 17, 274, 66, 10020, 10069);
			}
		});
	}
	/**
	 * Single shared descriptor of this production, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PflowSpecForward> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PflowSpecForward> {
	
		@Override
		public PflowSpecForward reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
			// Unification here can fail when the caller asks for a nonterminal other than
			// FlowSpecInh.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:flowSpecForward AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecForward expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The expected annotation list is empty, so any annotation name at all causes a
			// rejection.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecForward expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object childForward = null;
			// A failure while reifying the child is rethrown with the production name, the child
			// name and its position, which shows where in a nested AST the failure happened.
			try {
				childForward = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecForward", "_G_0", 1, 0, e);
			}
			
			// The origin records the source AST and marks the node as coming from reification.
			return new PflowSpecForward(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childForward);
		}
		
		@Override
		public PflowSpecForward constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object childForward = children[counter]; counter++;
			counter = 0;
			
			return new PflowSpecForward( childForward);
		}
		public String getName() {
			return "silver:compiler:definition:flow:syntax:flowSpecForward";
		}
		public RTTIManager.Nonterminalton<NFlowSpecInh> getNonterminalton() {
			return NFlowSpecInh.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:syntax:FlowSpecInh ::= silver:compiler:definition:core:Forward_kwd)";
		}
		
		/**
		 * Matches the single child checked in reify and used by constructDirect.
		 */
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
	@Override
	public RTTIManager.Prodleton<PflowSpecForward> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Runtime entry point for building this production as a function value; the type is given by
	 * Factory.getType.
	 */
	public static final NodeFactory<NFlowSpecInh> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NFlowSpecInh> {
		public Factory() {}
		@Override
		public final NFlowSpecInh invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		
			return new PflowSpecForward(originCtx.makeNewConstructionOrigin(true), false, /*child forward*/children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from the keyword token type to FlowSpecInh, with
			// no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:syntax:flowSpecForward";
		}
	}
	
}
