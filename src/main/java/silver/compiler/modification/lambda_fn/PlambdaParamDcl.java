/*
 * Represents the declaration of one lambda parameter as a value-declaration node, holding a name
 * string, a Type, an integer id and an integer parameter index, plus sourceGrammar and
 * sourceLocation annotations. Children are kept as possibly-lazy objects and forced on first
 * access by the typed getters, which store the forced value back. Attribute equations sit in
 * static Lazy tables filled by initProductionAttributeDefinitions: several read a child straight
 * through, typeScheme wraps the undecorated Type, the dispatchers return other productions'
 * factories, and isEqual pattern-matches the inherited compareTo node against this production
 * field by field. Factory and Prodleton build instances from plain arrays or from reified ASTs;
 * only reify checks the result type, child count and annotation names first.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * The static names used below without a declaration here (num_syn_attrs, num_inh_attrs,
 * occurs_inh) resolve through NValueDclInfo or its supertypes, so the table sizes follow that
 * nonterminal's attribute counts.
 */
public final class PlambdaParamDcl extends NValueDclInfo {
	/**
	 * Child positions; they must agree with childNames, childTypes, the constructor argument order
	 * and the switch cases in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final int i_id = 2;
	public static final int i_paramIndex = 3;
	public static final String[] childNames = new String[] {"fn", "ty", "id", "paramIndex" };
	/**
	 * Only index 1 names a nonterminal type; the String and Integer children get null, which lines
	 * up with isChildDecorable answering true only for index 1.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type", null, null };
	/**
	 * Taken from this grammar's Init class; it sizes every per-local array below, so all of them
	 * share one index space.
	 */
	public static final int num_local_attrs = silver.compiler.modification.lambda_fn.Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaParamDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers from the Init classes; a slot stays null until
	 * initProductionAttributeDefinitions fills it, and getSynthesized returns whatever is there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot per child; only the ty slot gets an inner array, in the static block, so
	 * lookups for the other three children yield null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	/**
	 * Each child field holds either a finished value or something Util.demand can force; the
	 * getters overwrite it with the forced value, while getChildLazy and updateAnnos pass on
	 * whatever is currently stored.
	 */
	private Object child_fn;
	private Object child_ty;
	private Object child_id;
	private Object child_paramIndex;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count even though hasForward returns false
	 * for this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives the ty child one slot per inherited attribute of Type, so equations that supply
		// inherited attributes to it can be stored by attribute index.
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * Main constructor: __origin is accepted but not kept here, __isUnique and both annotations go
	 * to the superclass, and the four children are stored without being forced.
	 */
	public PlambdaParamDcl(final NOriginInfo __origin, final boolean __isUnique, final Object __child_fn, final Object __child_ty, final Object __child_id, final Object __child_paramIndex, final Object __anno_silver_compiler_definition_env_sourceGrammar, final Object __anno_silver_compiler_definition_env_sourceLocation) {
		super(__isUnique, __anno_silver_compiler_definition_env_sourceGrammar, __anno_silver_compiler_definition_env_sourceLocation);
		child_fn = __child_fn;
		child_ty = __child_ty;
		child_id = __child_id;
		child_paramIndex = __child_paramIndex;
	}
	/**
	 * Delegates with __isUnique false.
	 */
	public PlambdaParamDcl(final NOriginInfo __origin, final Object __child_fn, final Object __child_ty, final Object __child_id, final Object __child_paramIndex, final Object __anno_silver_compiler_definition_env_sourceGrammar, final Object __anno_silver_compiler_definition_env_sourceLocation) {
		this(__origin, false, __child_fn, __child_ty, __child_id, __child_paramIndex, __anno_silver_compiler_definition_env_sourceGrammar, __anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PlambdaParamDcl(final boolean __isUnique, final Object __child_fn, final Object __child_ty, final Object __child_id, final Object __child_paramIndex, final Object __anno_silver_compiler_definition_env_sourceGrammar, final Object __anno_silver_compiler_definition_env_sourceLocation) {
		this(null, __isUnique, __child_fn, __child_ty, __child_id, __child_paramIndex, __anno_silver_compiler_definition_env_sourceGrammar, __anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Delegates with a null origin and, through the next constructor, __isUnique false; Factory,
	 * Prodleton and evalUndecorate all build nodes this way.
	 */
	public PlambdaParamDcl(final Object __child_fn, final Object __child_ty, final Object __child_id, final Object __child_paramIndex, final Object __anno_silver_compiler_definition_env_sourceGrammar, final Object __anno_silver_compiler_definition_env_sourceLocation) {
		this(null, __child_fn, __child_ty, __child_id, __child_paramIndex, __anno_silver_compiler_definition_env_sourceGrammar, __anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Forces the stored child and writes it back, so later calls skip the forcing; a forced value
	 * that is not a StringCatter makes the cast throw ClassCastException.
	 */
	public final StringCatter getChild_fn() {
		final Object tmp = Util.demand(child_fn);
		child_fn = tmp;
		return (StringCatter) child_fn;
	}
	/**
	 * Same force-and-store pattern; the result is the undecorated Type, while a decorated view
	 * comes from the DecoratedNode.
	 */
	public final NType getChild_ty() {
		final Object tmp = Util.demand(child_ty);
		child_ty = tmp;
		return (NType) child_ty;
	}
	public final Integer getChild_id() {
		final Object tmp = Util.demand(child_id);
		child_id = tmp;
		return (Integer) child_id;
	}
	public final Integer getChild_paramIndex() {
		final Object tmp = Util.demand(child_paramIndex);
		child_paramIndex = tmp;
		return (Integer) child_paramIndex;
	}
	
	@Override
	public final PlambdaParamDcl updateAnnos(final Object[] annotationValues) {
		// Checked only when Java assertions are enabled.
		assert(!isUnique);
		// A null array means no changes, so the same instance comes back.
		if(annotationValues == null)
			return this;
		assert(annotationValues.length == 2);
		// Position 0 is sourceGrammar and 1 is sourceLocation; a null entry keeps the current
		// value, so {null, loc} keeps the grammar and replaces only the location.
		return new PlambdaParamDcl(this.child_fn, this.child_ty, this.child_id, this.child_paramIndex, ((annotationValues[0] != null) ? annotationValues[0] : anno_silver_compiler_definition_env_sourceGrammar), ((annotationValues[1] != null) ? annotationValues[1] : anno_silver_compiler_definition_env_sourceLocation));
	}
	
	/**
	 * Any index outside 0..3 falls through the switch and yields null.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
			case 0:
			return "fn";
			case 1:
			return "ty";
			case 2:
			return "id";
			case 3:
			return "paramIndex";
		}
		return null;
	}
	
	/**
	 * Only ty is decorable because it is the one nonterminal child; every other index, including
	 * out-of-range ones, gives false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0:
			return false;
			case 1:
			return true;
			case 2:
			return false;
			case 3:
			return false;
			default:
			return false;
		}
	}
	
	/**
	 * Goes through the getters, so calling this forces the child and caches the result in its
	 * field.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0:
			return getChild_fn();
			case 1:
			return getChild_ty();
			case 2:
			return getChild_id();
			case 3:
			return getChild_paramIndex();
		}
		return null;
	}
	
	/**
	 * Returns the raw field without forcing, so the caller may get a lazy object instead of a
	 * value.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0:
			return child_fn;
			case 1:
			return child_ty;
			case 2:
			return child_id;
			case 3:
			return child_paramIndex;
		}
		return null;
	}
	
	/**
	 * The switch has no cases, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * The index is not range-checked; a value past the array throws
	 * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
	 */
	public Lazy getSynthesized(int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	
	public Lazy[] getLocalInheritedAttributes(int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}
	
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	
	/**
	 * Builds a fresh non-unique node: ty is replaced by the context's lazily undecorated child,
	 * while fn, id, paramIndex and both annotations are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PlambdaParamDcl(this.child_fn, context.childUndecoratedLazy(i_ty), this.child_id, this.child_paramIndex, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	
	/**
	 * With no forward, evalForward below is not expected to be reached and throws
	 * SilverInternalError if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaParamDcl";
	}
	
	public final TypeRep getType() {
		// A plain base type for ValueDclInfo, without type arguments.
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}
	
	public static final class Factory extends NodeFactory<NValueDclInfo> {
		/**
		 * Children are read in the order fn, ty, id, paramIndex and annotations as sourceGrammar
		 * then sourceLocation; the origin argument is not used and the node is non-unique.
		 */
		public final NValueDclInfo invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
			return new PlambdaParamDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Curried application of an arity-4 function type carrying the two named annotations,
			// applied in turn to String, Type, Integer, Integer, then the annotation types String
			// and Location, then the result ValueDclInfo; it mirrors getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		public final String toString() { return "silver:compiler:modification:lambda_fn:lambdaParamDcl"; }
	}
	/**
	 * One shared instance that every node returns from getProdleton.
	 */
	public static final RTTIManager.Prodleton<PlambdaParamDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PlambdaParamDcl> getProdleton() { return prodleton; }
	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<PlambdaParamDcl> {
		/**
		 * Checks come before any child is reified: the requested type must unify with
		 * ValueDclInfo, there must be exactly 4 child ASTs, and the annotation names must equal
		 * the expected array exactly; any failure throws SilverError.
		 */
		public PlambdaParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// Fixed positions are valid only because the name comparison below has already forced
			// this exact order.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaParamDcl AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals compares element by element, so the right names in the other order, or
			// an extra or missing name, are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaParamDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child_fn = null;
			Object child_ty = null;
			Object child_id = null;
			Object child_paramIndex = null;
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			Object anno_silver_compiler_definition_env_sourceLocation = null;
			// Each child is reified with its declared type; a failure is rewrapped with the
			// production name, child name, child count and position, so the trace shows which
			// child broke.
			try {
				child_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "fn", 4, 0, sx);
			}
			try {
				child_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "ty", 4, 1, sx);
			}
			try {
				child_id = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[2]);
			} catch(SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "id", 4, 2, sx);
			}
			try {
				child_paramIndex = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[3]);
			} catch(SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "paramIndex", 4, 3, sx);
			}
			// Annotation failures are wrapped the same way but named by the full annotation name
			// instead of a position.
			try {
				anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch(SilverException sx) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "silver:compiler:definition:env:sourceGrammar", sx);
			}
			try {
				anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch(SilverException sx) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaParamDcl", "silver:compiler:definition:env:sourceLocation", sx);
			}
			// Uses the six-argument constructor, so the reified node has no origin and is
			// non-unique.
			return new PlambdaParamDcl(child_fn, child_ty, child_id, child_paramIndex, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Performs none of reify's checks: it reads positions 0 to 3 of children and 0 to 1 of
		 * annotations, ignores extra entries, and throws ArrayIndexOutOfBoundsException on shorter
		 * arrays.
		 */
		public PlambdaParamDcl constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object child_fn = children[i++];
			final Object child_ty = children[i++];
			final Object child_id = children[i++];
			final Object child_paramIndex = children[i++];
			i = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i++];
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[i++];
			return new PlambdaParamDcl(child_fn, child_ty, child_id, child_paramIndex, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		public String getName() {
			return "silver:compiler:modification:lambda_fn:lambdaParamDcl";
		}
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type Integer Integer; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 2;
		}
		/**
		 * Returns the inherited-occurrence names resolved through the superclass, as this class
		 * declares none.
		 */
		public String[] getOccursInh() {
			return PlambdaParamDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PlambdaParamDcl.childNames;
		}
		public String[] getChildTypes() {
			return PlambdaParamDcl.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PlambdaParamDcl.childInheritedAttributes;
		}
	}
	
	/**
	 * Fills the synthesized-attribute table; until it runs, getSynthesized returns null for every
	 * attribute below, and each getSourceLocation names the equation's place in DclInfo.sv.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child as-is, with no decoration.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(20), Integer.valueOf(448), Integer.valueOf(466));
			}
		};
		// The result depends on the inherited compareTo node: true only when it, or a node it
		// forwards to, is this production with an equal fn, an equal Type after undecoration, an
		// equal id and an equal paramIndex; otherwise false.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// Delays reading compareTo until the match actually starts, so merely
						// creating the isEqual thunk does not demand it.
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
							}
						});
						return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Fallback for a failed match; evaluating it gives false.
								final Thunk<Boolean> fail0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() { return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:lambda_fn:DclInfo.sv:16:2\n"))); }
												});
												return Boolean.valueOf(false);
											}
										}).eval();
									}
								});
								// Scrutinee loop: a PlambdaParamDcl is compared at once; any other
								// node that forwards is replaced by its forward and tested again,
								// and one with no forward ends in fail0.
								return (boolean)((Boolean) (new PatternLazy<DecoratedNode, Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) { final DecoratedNode scrutinee = scrutineeIter; 
											final Node scrutineeNode = scrutinee.getNode();
											if(scrutineeNode instanceof PlambdaParamDcl) {
												// The other node's children are read lazily; ty is
												// taken decorated and the other three as-is,
												// matching their decorability.
												final Thunk<StringCatter> scrutFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter) scrutinee.childAsIs(0);
													}
												});
												final Thunk<DecoratedNode> scrutTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.childDecorated(1);
													}
												});
												final Thunk<Integer> scrutId = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
													public final Integer eval() {
														return (Integer) scrutinee.childAsIs(2);
													}
												});
												final Thunk<Integer> scrutParamIndex = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
													public final Integer eval() {
														return (Integer) scrutinee.childAsIs(3);
													}
												});
												return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														// fail1, fail2 and fail3 each delegate to the one
														// before, so every failure path ends in fail0's
														// false.
														final Thunk<Boolean> fail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean) fail0.eval();
															}
														});
														return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> fail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean) fail1.eval();
																	}
																});
																return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		final Thunk<Boolean> fail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean) fail2.eval();
																			}
																		});
																		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						return (Boolean) fail3.eval();
																					}
																				});
																				return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						// The match variables are thunks over the
																						// scrutinee's children, so nothing is read from the
																						// other node until the comparison needs it.
																						final Thunk<Integer> paramIndexMatch = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																							public final Integer eval() {
																								return (Integer) scrutParamIndex.eval();
																							}
																						});
																						return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<Integer> idMatch = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																									public final Integer eval() {
																										return (Integer) scrutId.eval();
																									}
																								});
																								return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										final Thunk<DecoratedNode> tyMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode) scrutTy.eval();
																											}
																										});
																										return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												final Thunk<StringCatter> fnMatch = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																													public final StringCatter eval() {
																														return (StringCatter) scrutFn.eval();
																													}
																												});
																												// The four checks run left to right with
																												// short-circuit &&, so a later child is never
																												// demanded once an earlier one differs; for example,
																												// comparing (x, Integer, 3, 0) with (x, Integer, 3,
																												// 1) passes fn, ty and id, then fails on paramIndex
																												// and gives false.
																												return (boolean)((Boolean) ((Boolean)((new Isilver_core_Eq_String()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_fn), fnMatch}, null))).booleanValue())&&((boolean)((Boolean) ((Boolean)((new Isilver_core_Eq_silver_compiler_definition_type_Type()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																													// Pnew undecorates both Types so the Type Eq
																													// instance compares terms rather than decorated
																													// nodes.
																													public final Object eval() { return Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ty))); }
																												}), new Thunk(new Thunk.Evaluable<Object>() {
																													public final Object eval() { return Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), tyMatch)); }
																												})}, null))).booleanValue()))&&((boolean)((Boolean) ((Boolean)((new Isilver_core_Eq_Integer()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_id), idMatch}, null))).booleanValue()))&&((boolean)((Boolean) ((Boolean)((new Isilver_core_Eq_Integer()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_paramIndex), paramIndexMatch}, null))).booleanValue()));
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Reached only when the node is not a PlambdaParamDcl;
											// following forwards lets a node that forwards to this
											// production still compare equal.
											if(scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												return fail0.eval();
											}
										}
									}
								}).eval(context, (DecoratedNode) (matchExpr.eval()))).booleanValue();
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(20), Integer.valueOf(469), Integer.valueOf(487));
			}
		};
		// Wraps the ty child, undecorated, in PmonoType under a new construction origin; the
		// result is rebuilt on each evaluation of this equation.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(33), Integer.valueOf(491), Integer.valueOf(522));
			}
		};
		// lambdaParamIndex is the paramIndex child as-is.
		synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaParamIndex__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(3);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(36), Integer.valueOf(526), Integer.valueOf(560));
			}
		};
		// lambdaId is the id child as-is.
		synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaId__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(2);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(20), Integer.valueOf(563), Integer.valueOf(581));
			}
		};
		// Returns PlambdaParamReference's factory, so references resolved to this declaration are
		// built by that production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PlambdaParamReference.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(43), Integer.valueOf(585), Integer.valueOf(626));
			}
		};
		// Returns PerrorValueDef's factory, so value definitions aimed at this declaration are
		// handed to that production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PerrorValueDef.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(36), Integer.valueOf(629), Integer.valueOf(663));
			}
		};
		// Returns PerrorDefLHS's factory for definitions whose left side resolves to this
		// declaration.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PerrorDefLHS.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(37), Integer.valueOf(728), Integer.valueOf(763));
			}
		};
		// Returns PerrorTransAttrDefLHS's factory, which handles translation-attribute definitions
		// whose left side resolves to this declaration.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PerrorTransAttrDefLHS.factory;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(51), Integer.valueOf(775), Integer.valueOf(824));
			}
		};
	}
	
}
