/*
 * Builds an Expr for one signature element from four inputs: an environment, a decorated attribute
 * name, optional parameter names and the element itself. The static invoke decorates a fresh node
 * so the local Booleans can be read, then picks one of four shapes: the element's name with the
 * attribute accessed on it, that access applied to parameter names, the name wrapped in a call of
 * silver:core:new, or the bare name. Every name token is built inside a thunk, so the element name
 * and attribute are read only when the resulting tree is examined. The static tables below are
 * shared by all instances, and the Factory lets the function be passed as a value with its
 * four-argument type.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignatureElement;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;

/**
 * Node for one call of makeArg; its children stay lazy until demanded, and its per-node attribute
 * tables are static arrays shared by every instance.
 */
public final class PmakeArg extends FunctionNode {
	/**
	 * Child slot indices; they must agree with the switch cases in getNameOfChild, getChild and
	 * getChildLazy and with the positional order in Factory.invoke.
	 */
	public static final int i_env = 0;
	public static final int i_attrName = 1;
	public static final int i_params = 2;
	public static final int i_input = 3;
	
	/**
	 * Local count comes from Init, so every local table below is sized from it and indexed by the
	 * Init constants used in invoke.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeArg;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, but only row 3 is filled in by the static block, matching the one child
	 * that isChildDecorable reports as decorable; rows 0 to 2 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Each of the four children has -1 here, one entry per child in slot order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1,  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	    // Sized by NamedSignatureElement's inherited attribute count because child 3, the input,
	    // is the only child decorated with inherited attributes.
	    childInheritedAttributes[3] = new common.Lazy[NNamedSignatureElement.num_inh_attrs];
	}
	
	/**
	 * Each child holds either a thunk or an already demanded value; the getters below overwrite
	 * the field with the demanded result.
	 */
	private Object child_env;
	private Object child_attrName;
	private Object child_params;
	private Object child_input;
	/**
	 * Stores the four arguments unevaluated; nothing is demanded until a getter or the decorated
	 * context asks for a child.
	 */
	public PmakeArg(final Object c_env, final Object c_attrName, final Object c_params, final Object c_input) {
		super();
		this.child_env = c_env;
		this.child_attrName = c_attrName;
		this.child_params = c_params;
		this.child_input = c_input;
	}
	
	/**
	 * Demands the child once and caches the result in the field, so later calls skip
	 * re-evaluation; the same pattern holds for the other three getters.
	 */
	public final NEnv getChild_env() {
	    NEnv tmp = (NEnv) common.Util.demand(child_env);
	    child_env = tmp;
		return tmp;
	}
	
	public final DecoratedNode getChild_attrName() {
	    DecoratedNode tmp = (DecoratedNode) common.Util.demand(child_attrName);
	    child_attrName = tmp;
		return tmp;
	}
	
	public final NMaybe getChild_params() {
	    NMaybe tmp = (NMaybe) common.Util.demand(child_params);
	    child_params = tmp;
		return tmp;
	}
	
	public final NNamedSignatureElement getChild_input() {
	    NNamedSignatureElement tmp = (NNamedSignatureElement) common.Util.demand(child_input);
	    child_input = tmp;
		return tmp;
	}
	
	/**
	 * Names match the index constants at the top of the class; any index outside 0 to 3 yields
	 * null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "env";
			case 1: return "attrName";
			case 2: return "params";
			case 3: return "input";
			default: return null;
		}
	}
	/**
	 * Only the input child (index 3) is decorable, which is why it alone has an
	 * inherited-attribute row and why invoke reads its synthesized elementName from the decorated
	 * context.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy below, which returns the stored
	 * thunk or value without evaluating it.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_env();
			case 1: return this.getChild_attrName();
			case 2: return this.getChild_params();
			case 3: return this.getChild_input();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_env;
			case 1: return this.child_attrName;
			case 2: return this.child_params;
			case 3: return this.child_input;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site; every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * These lookups index the shared static tables directly, so an index outside the table bounds
	 * throws rather than returning null.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return this.localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return this.childInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return this.localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return this.localAttributes[index];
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
		return "silver:compiler:extension:autoattr:makeArg";
	}
	/**
	 * Shared factory instance for passing makeArg as a function value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	
	/**
	 * Decorates a new node so its locals and decorated children are available, then returns one of
	 * four expressions. With input named x and attribute a: if validTypeHead and attrOccursOnHead
	 * are both true, params just([(n1,t1),(n2,t2)]) gives x.a applied to n1 and n2, and params
	 * nothing gives x.a; otherwise inputDecorable true gives silver:core:new(x), and false gives
	 * just x.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object c_env, final Object c_attrName, final Object c_params, final Object c_input) {
		try {
		// Decoration must come first because the locals read below, and the elementName
		// synthesized on child 3, exist only on the decorated context.
		final DecoratedNode context = (new PmakeArg(c_env, c_attrName, c_params, c_input)).decorate(originCtx);
		// The && short-circuits, so attrOccursOnHead is read only when validTypeHead is true, and
		// inputDecorable only when the two are not both true; the two other branches follow the
		// colons of this conditional.
		return (((Boolean)context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_127_8_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg)).booleanValue() && ((Boolean)context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_124_8_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg)).booleanValue()) ? new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
			@Override
			public final NExpr eval() {
				// Scrutinee of the match is child 2 taken as is, the optional list of name and
				// type pairs.
				final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)context.childAsIs(2); } });
				return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					@Override
					public final NExpr eval() {
						// Result when the scrutinee is neither just nor nothing; it is created
						// lazily and raises an error only if evaluated.
						final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:Functor.sv:132:6\n"))); } });
						// Match on params: with a list of names, the attribute access is applied to them
						return new PatternLazy<NMaybe, NExpr>() {
							// Tests the scrutinee's constructor class: Pjust builds an applied
							// access, Pnothing a plain access, and anything else falls through to
							// matchFail.
							@Override
							public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
								final NMaybe scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof Pjust) {
									// Binds the list carried inside just; it stays unevaluated
									// until the mapping below demands it.
									final Thunk<ConsCell> pvPs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); } });
									return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
										@Override
										public final NExpr eval() {
											new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return matchFail.eval(); } });
											return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
												@Override
												public final NExpr eval() {
													final Thunk<ConsCell> ps = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return pvPs.eval(); } });
													// The callee is the access of the attribute on the
													// element's name: the name comes from makeName on
													// child 3's elementName, the dot token takes a
													// location from the ambient origin, and the
													// attribute is child 1 undecorated. The arguments
													// are the list ps mapped through the lambda below,
													// one base expression per pair.
													return PmkFunctionInvocation.invoke(originCtx, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeName.invoke(originCtx,
															context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
															new Ploc(false, new StringCatter("Functor.sv"), 132, 6, 137, 9, 4677, 4961)
															); }}))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
															new Ploc(false, new StringCatter("Functor.sv"), 134, 48, 134, 49, 4782, 4783),
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
															new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
															); }})))); }}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childAsIsLazy(1), originCtx))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<NExpr>() {
															
																// Lambda used by map: takes the single Pair argument
																// and turns its first component, the Name, into a
																// base expression, discarding the Type.
																@Override
																public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
																	return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(children, 0)).getAnno_silver_core_fst()); }})));
																}
																@Override
																public final TypeRep getType() {
																	// Function type Pair(Name, Type) to Expr, matching
																	// the element type of the params list.
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
																}
																@Override
																public final String toString() {
																	// Used only as the printed name of the lambda.
																	return "lambda at silver:compiler:extension:autoattr:Functor.sv:132:6";
																}
															}, ps}, null); }}));
												}
											}).eval();
										}
									}).eval();
								}
								// With no parameter list the result is just the attribute access
								// on the element's name, built the same way as the callee in the
								// just case.
								if(scrutineeNode instanceof Pnothing) {
									return new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeName.invoke(originCtx,
											context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
											new Ploc(false, new StringCatter("Functor.sv"), 136, 35, 136, 59, 4907, 4931)
											); }}))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
											new Ploc(false, new StringCatter("Functor.sv"), 136, 59, 136, 60, 4931, 4932),
											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
											new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
											); }})))); }}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childAsIsLazy(1), originCtx)));
								}
								
								// Reached only when the scrutinee is neither Pjust nor Pnothing.
								return matchFail.eval();
							}
						}.eval(context, matchExpr.eval());
					}
				}).eval();
			}
		}).eval() : ((Boolean)context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_126_8_inputDecorable__ON__silver_compiler_extension_autoattr_makeArg)).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 23, 139, 29, 5012, 5018),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 29, 139, 30, 5018, 5019),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 30, 139, 34, 5019, 5023),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 34, 139, 35, 5023, 5024),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 35, 139, 38, 5024, 5027),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }})))))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 38, 139, 39, 5027, 5028),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeName.invoke(originCtx,
						context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
						new Ploc(false, new StringCatter("Functor.sv"), 139, 39, 139, 63, 5028, 5052)
						); }}))))), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,
						new Ploc(false, new StringCatter("Functor.sv"), 139, 63, 139, 64, 5052, 5053),
						new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx,
						new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
						); }})))); }})) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PmakeName.invoke(originCtx,
						context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),
						new Ploc(false, new StringCatter("Functor.sv"), 140, 23, 140, 47, 5079, 5103)
						); }})));
		} catch(Throwable t) {
			// Any failure inside invoke, including a failed pattern match, is wrapped with this
			// function's name so the trace shows where it arose.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeArg", t);
		}
	}
	
	/**
	 * Adapter that unpacks a positional child array into invoke; children must come in the order
	 * env, attrName, params, input.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the array entries as given, still lazy; only four entries are read, so a
			// shorter array throws.
			return PmakeArg.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type Env, Decorated QName, Maybe list of Pair(Name, Type),
			// NamedSignatureElement to Expr, matching the casts in the child getters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:Type"))))), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			// Same fully qualified name that getName reports for node instances.
			return "silver:compiler:extension:autoattr:makeArg";
		}
	}
}
