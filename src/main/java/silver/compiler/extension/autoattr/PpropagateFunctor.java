/*
 * Represents a `propagate` statement inside a production body that names an attribute, an
 * includeShared flag, and an optional list of parameter types. The statement is never evaluated
 * directly: it forwards to an ordinary attribute equation on the production's left-hand side. That
 * equation's value is a full call of the enclosing production, built from the frame's signature.
 * The `inputs` and `annotations` locals build the call's arguments, and `result` combines them
 * into the call. When parameter types are given, the `paramsNames` local pairs each type with a
 * fresh name, and the forward wraps `result` in a lambda over those names. The static tables and
 * the Prodleton/Factory classes let the runtime look up attributes and rebuild nodes by index.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.lambda_fn.NLambdaRHSElem;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgenInt;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Production node of nonterminal ProductionStmt with three children. Child 0 is a Boolean, child 1
 * is a decorated QName and child 2 is a Maybe of a list of types; no annotations are accepted.
 */
public final class PpropagateFunctor extends NProductionStmt {

	/**
	 * Child indices; these must agree with the order of the constructor arguments and of
	 * childNames, getChild and the reify child ASTs.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final int i_params = 2;
	public static final String[] childNames = new String[] { "includeShared", "attr", "params" };

	/**
	 * Holds one null entry per child, so no child type names are recorded in this table.
	 */
	public static final String[] childTypes = new String[] { null, null, null };

	/**
	 * Local attribute slot count, taken from the package Init; the four locals defined below index
	 * into arrays of this size.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_propagateFunctor;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations indexed by the ProductionStmt attribute numbering; only the unparse
	 * slot is filled here, and the rest fall through to the forward.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child; only row 1 (the decorable QName child) is allocated, in the static block
	 * below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final boolean[] localDecorable;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	
	/**
	 * Left empty here, so the forward receives no extra inherited equations from this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	public static final boolean[] localIsForward;

	/**
	 * A value of -1 for each child in the static block marks that no child takes an
	 * inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;

	/**
	 * Installs the unparse equation and the four local equations into the static tables; it must
	 * run before any node of this production is decorated, or those slots stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// Rebuilds concrete text from the children: "propagate ", then "@" only when includeShared
		// is true, then the attribute's unparse, then ";". For example, includeShared true and an
		// attribute unparsing as "foo" gives "propagate @foo;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; 
				
				// Child 0 is read as-is (a plain Boolean); child 1 is read decorated because its
				// unparse attribute is needed.
				return new StringCatter(new StringCatter("propagate "),
					new StringCatter(((Boolean) context.childAsIs(0)).booleanValue() ? new StringCatter("@") : new StringCatter(""),
						new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
							new StringCatter(";"))));
			}
			
			// Reports where in Functor.sv this equation is defined; the local equations below
			// carry the same kind of location.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(82), Integer.valueOf(2518), Integer.valueOf(2598));
			}

		};
		
		// paramsNames: maps over the Maybe, so nothing stays nothing. A just list of types becomes
		// a just list of (Name, Type) pairs in the same order. For example, if genInt yields 7 and
		// then 8, just([T1, T2]) becomes just([pair(__p7, T1), pair(__p8, T2)]).
		localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Pair each parameter type with a freshly generated "__p<n>" name
				return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
					// Outer function applied inside the Maybe; it receives the whole list of types
					// and maps the inner function over it.
					@Override
					public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NPair>() {
							@Override
							public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Each element builds its Name from "__p" plus the string form of
								// a new genInt value. The Type from args[0] is kept unchanged as
								// the second component, and both components are thunks evaluated
								// only on demand.
								return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter(new StringCatter("__p"),
											(StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgenInt.invoke(originCtx); }})}, null)
										); }})); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); }}));
							}
			
							// Runtime type of the inner lambda: Type -> Pair<Name, Type>.
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type")));
							}
			
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:autoattr:Functor.sv:86:28";
							}
						}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); }})}, null);
					}
			
					// Runtime type of the outer lambda: [Type] -> [Pair<Name, Type>].
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type"))));
					}
			
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:autoattr:Functor.sv:86:8";
					}
				}, context.childAsIsLazy(2)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(94), Integer.valueOf(2814), Integer.valueOf(2954));
			}
		};
		
		// inputs: one argument expression per input element of the enclosing production's
		// signature, in signature order. makeArg is partially applied with its first three
		// arguments fixed: the env, the decorated attr child and the paramsNames local. Each
		// signature input element supplies the remaining argument.
		localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The signature comes from decorating the inherited frame and reading its
				// signature. An empty inputElements list yields an empty argument list.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeArg.factory.invokePartial(new int[]{0, 1, 2}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedLazy(1), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor)}); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(83), Integer.valueOf(2957), Integer.valueOf(3066));
			}
		};
		
		// annotations: one entry per named input element of the signature. makeAnnoArg is
		// partially applied with only the element name of the signature's output element fixed,
		// and each named input element supplies the rest.
		localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }})}); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature); }})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(46), Integer.valueOf(3069), Integer.valueOf(3237));
			}
		};
		
		// result: a full function invocation whose function is the QName of the frame's fullName,
		// with the inputs local as positional arguments and the annotations local as named
		// arguments. The forward uses it as the equation's value, either directly or as a lambda
		// body.
		localAttributes[Init.silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor] = new Lazy() {
			@Override
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Both lists are passed as lazy local references, so they are computed only when
				// the invocation is built.
				return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext); }})); }})), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_87_8_inputs__ON__silver_compiler_extension_autoattr_propagateFunctor), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_89_8_annotations__ON__silver_compiler_extension_autoattr_propagateFunctor));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(87), Integer.valueOf(3240), Integer.valueOf(3361));
			}
		};
	}

	static {
		// Sizes the per-local tables to num_local_attrs. Every flag defaults to false and every
		// Lazy to null, so no local is decorable, a forward or given inherited equations.
		localInhContextTypeVars = new int[num_local_attrs];
		localIsForward = new boolean[num_local_attrs];
		localDecorable = new boolean[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];
		localInheritedAttributes = new Lazy[num_local_attrs][];
		childInhContextTypeVars = new int[] { -1, -1, -1 };
	}

	static {
		// Allocates the inherited-equation row for the QName child, sized by QName's
		// inherited-attribute count. Its entries are left null here.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever was passed in (a value or a thunk) and is replaced by
	 * the demanded value by the getters below.
	 */
	private Object child_includeShared;
	private Object child_attr;
	private Object child_params;
	/**
	 * Main constructor; the other three fill in a null origin and/or isUniqueInvocation = false.
	 */
	public PpropagateFunctor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object include_shared, final Object attr, final Object params) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = include_shared;
		this.child_attr = attr;
		this.child_params = params;
	}
	public PpropagateFunctor(final NOriginInfo origin, final Object include_shared, final Object attr, final Object params) {
		this(origin, false, include_shared, attr, params);
	}
	public PpropagateFunctor(final boolean isUniqueInvocation, final Object include_shared, final Object attr, final Object params) {
		this(null, isUniqueInvocation, include_shared, attr, params);
	}
	public PpropagateFunctor(final Object include_shared, final Object attr, final Object params) {
		this(null, include_shared, attr, params);
	}

	/**
	 * Forces the child and stores the result back in the field, so later reads skip the thunk; the
	 * other two getters do the same for their children.
	 */
	public final Boolean getChild_includeShared() {
		Boolean undec = (Boolean)Util.demand(this.child_includeShared);
		this.child_includeShared = undec;
		return undec;
	}
	/**
	 * The stored value is expected to already be a DecoratedNode, matching the Decorated QName
	 * child type.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode undec = (DecoratedNode)Util.demand(this.child_attr);
		this.child_attr = undec;
		return undec;
	}
	public final NMaybe getChild_params() {
		NMaybe undec = (NMaybe)Util.demand(this.child_params);
		this.child_params = undec;
		return undec;
	}

	/**
	 * Re-annotation copy. A null array returns this node unchanged. Otherwise the array must be
	 * empty, since the production has no annotations, and the copy keeps origin and children but
	 * is built as not unique.
	 */
	@Override
	public final PpropagateFunctor updateAnnos(final Object[] annotations) {
		// Only non-unique nodes may be re-annotated this way.
		assert !this.isUnique;

		if (annotations == null) {
			return this;
		}
		assert annotations.length == 0;
		return new PpropagateFunctor(this.origin, this.child_includeShared, this.child_attr, this.child_params);
	}

	/**
	 * Index-to-name mapping for children 0 to 2; any other index yields null.
	 */
	@Override
	public String getNameOfChild(int maybeIndex) {
	  switch(maybeIndex) {
	    case 0: return "includeShared";
	    case 1: return "attr";
	    case 2: return "params";
	  default: return null;
	  }
	}
	
	/**
	 * Only child 1, the QName, is decorable; out-of-range indices answer false.
	 */
	@Override
	public boolean isChildDecorable(int maybeIndex) {
	  switch(maybeIndex) {
	    case 0: return false;
	    case 1: return true;
	    case 2: return false;
	  default: return false;
	  }
	}
	
	/**
	 * Returns demanded child values, which also caches them in the fields via the getters.
	 */
	@Override
	public Object getChild(int maybeIndex) {
	  switch(maybeIndex) {
	    case 0: return this.getChild_includeShared();
	    case 1: return this.getChild_attr();
	    case 2: return this.getChild_params();
	  default: return null;
	  }
	}

	/**
	 * Returns the raw field contents without forcing them, so a thunk may come back.
	 */
	@Override
	public Object getChildLazy(int maybeIndex) {
	  switch(maybeIndex) {
	    case 0: return this.child_includeShared;
	    case 1: return this.child_attr;
	    case 2: return this.child_params;
	  default: return null;
	  }
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int maybeIndex) {
	  switch(maybeIndex) {
	  default: return null;
	  }
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int key) {
		return this.synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return this.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * The undecorated form of this node is taken from the forward parent of the given context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward attribute equation: an LHS QName naming the signature's output element, a
	 * "." token, the attr child undecorated, "=", the value expression, and ";". Each token takes
	 * its location from the ambient origin's parsed location and falls back to bogusLoc when there
	 * is none. The whole tree is duplicated so its origin points back to this node.
	 */
	public Node evalForward(final DecoratedNode context) {
		
		// The LHS name is read from the outputElement of the frame's signature, the same element
		// whose name the annotations local uses.
		return new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }})); }})),
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))),
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new Thunk(new Thunk.Evaluable<NExpr>() {
				// Value of the equation, chosen by matching on the paramsNames local.
				public final NExpr eval() {
					// The scrutinee is the paramsNames local read as-is, so the fresh names it
					// holds are the same ones used for the lambda parameters here and passed to
					// makeArg in inputs.
					final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe) context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_85_8_paramsNames__ON__silver_compiler_extension_autoattr_propagateFunctor); }});
					return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
						public final NExpr eval() {
							// Fallback raised through error when paramsNames is neither just nor
							// nothing.
							final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Functor.sv:103:6\n"))); }});
							// With parameters, wrap the call in a lambda over the generated parameter names; otherwise use the call as is
							return new PatternLazy<NMaybe, NExpr>() {
								// Matches just first, then nothing, and otherwise evaluates
								// matchFail.
								@Override
								public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
									final NMaybe scrutineeNode = scrutineeIter;
									if (scrutineeNode instanceof Pjust) {
										// The list of (Name, Type) pairs inside the just, read
										// lazily from its first child.
										final Thunk<ConsCell> justValue = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()); }});
										return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
											public final NExpr eval() {
												new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr) matchFail.eval(); }});
												return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														// ps is that pair list; an empty list still produces
														// a lambda, just with no parameters.
														final Thunk<ConsCell> ps = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) justValue.eval(); }});
														// The lambda parameters are made by mapping each
														// pair to an element and folding right with
														// lambdaRHSCons over lambdaRHSNil, which keeps the
														// pair order. For example, [pair(__p7, T1),
														// pair(__p8, T2)] becomes Cons(__p7::T1,
														// Cons(__p8::T2, Nil)). The lambda body is the
														// result local.
														return new Plambdap(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PlambdaRHSCons.factory, new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NLambdaRHSElem>() {
															@Override
															public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																// One lambda parameter: the pair's fst as the name,
																// a "::" token located like the other tokens, and
																// the pair's snd wrapped as a type expression.
																return new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false,
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst()); }}),
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(originCtx); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }})))); }}),
																	new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd()); }})));
															}

															@Override
															public final TypeRep getType() {
																return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
															}

															@Override
															public final String toString() {
																return "lambda at silver:compiler:extension:autoattr:Functor.sv:103:6";
															}
														}, ps}, null); }}))); }}), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor));
													}
												}).eval();
											}
										}).eval();
									}
									// Without parameters the equation's value is the result call
									// itself, with no lambda around it.
									if (scrutineeNode instanceof Pnothing) {
										return (NExpr) context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_93_21_result__ON__silver_compiler_extension_autoattr_propagateFunctor);
									}
									return (NExpr) matchFail.eval();
								}
							}.eval(context, (NMaybe) matchExpr.eval());
						}
					}).eval();
				}
			}),
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}))
		.duplicateForForwarding(context.getNode(), "Functor.sv:98:4");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return this.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateFunctor";
	}

	/**
	 * Copies this node with new origin info that records this node and the new annotations. The
	 * redex is recorded as well when one is given; isUnique and the child fields are carried over
	 * as they stand.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell newAnnotations) {
		NOriginInfo info = null;
		// A non-null redex selects the origin-and-redex form; otherwise a plain origin is
		// recorded.
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, newAnnotations, true, newAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, newAnnotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpropagateFunctor(info, this.isUnique, this.child_includeShared, this.child_attr, this.child_params);
	}
	
	/**
	 * Same children and uniqueness as this node; only the origin info is replaced.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateFunctor(oi, this.isUnique, this.child_includeShared, this.child_attr, this.child_params);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Runtime descriptor used to rebuild this production from an AST or from child values.
	 */
	public static final RTTIManager.Prodleton<PpropagateFunctor> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateFunctor> { 

		/**
		 * Rebuilds a node from an AST after three checks: the expected type must unify with
		 * ProductionStmt, there must be exactly three child ASTs, and the annotation name list
		 * must be empty. Any failed check throws SilverError.
		 */
		@Override
		public PpropagateFunctor reify(final NAST origAST, final ConsCell annotationsForNode, final TypeRep expectedTypeRep, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			
			// The names and ASTs of annotations are parallel arrays.
			assert(annotationNames.length == annotationASTs.length);
			// Assert type agreement
			final TypeRep givenTypeRep = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); 

			if(!TypeRep.unify(expectedTypeRep, givenTypeRep)) {
				throw new common.exceptions.SilverError("reify is constructing " + expectedTypeRep.toString() + ", but found " + givenTypeRep.toString() + " production silver:compiler:extension:autoattr:propagateFunctor AST.");
			}

			// Assert child counts
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateFunctor expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {};
			// Arrays.equals against an empty array, so any annotation name at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateFunctor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Make our children

			Object c_includeShared = null;
			// Each child is reified with its declared type. A failure is rethrown with the
			// production name, the child name, the child count 3 and the child's index, so the
			// trace shows which child failed.
			try {
				c_includeShared = Reflection.reify(annotationsForNode, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "includeShared", 3, 0, e);
			}
			Object c_attr = null;
			try {
				// Child 1 is reified as a Decorated QName.
				c_attr = Reflection.reify(annotationsForNode, new DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "attr", 3, 1, e);
			}
			Object c_params = null;
			try {
				// Child 2 is reified as Maybe<[Type]>.
				c_params = Reflection.reify(annotationsForNode, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"),(new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:type:Type")))), childASTs[2]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateFunctor", "params", 3, 2, e);
			}

			// The origin records the source AST and marks the node as coming from reification.
			return new PpropagateFunctor(new PoriginOriginInfo(origAST, true, annotationsForNode, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr, c_params);
		}

		@Override
		public PpropagateFunctor constructDirect(final Object[] immediateChildren, final Object[] annotations) {
			int childCounter = 0;
			Object c_includeShared = immediateChildren[childCounter];
			 childCounter = childCounter + 1;

			Object c_attr = immediateChildren[childCounter];
			 childCounter = childCounter + 1;

			Object c_params = immediateChildren[childCounter];
			 childCounter = childCounter + 1;


			childCounter = 0;

			
			return new silver.compiler.extension.autoattr.PpropagateFunctor(c_includeShared, c_attr, c_params);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:propagateFunctor";
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		/**
		 * Textual form of the production's type, matching the child types checked in reify.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} silver:core:Maybe<[silver:compiler:definition:type:Type]>)";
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
			return PpropagateFunctor.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PpropagateFunctor> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this production as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the first three children in order and ignores annotations. The node gets a new
			// construction origin from originCtx and is marked as a unique invocation.
			return new PpropagateFunctor(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Function type of arity 3: Boolean, Decorated QName and Maybe<[Type]>, returning
			// ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),(new BaseTypeRep("Boolean"))),(new DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")))),(new AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"),(new AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:type:Type")))))),(new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateFunctor";
		}
	}

}
