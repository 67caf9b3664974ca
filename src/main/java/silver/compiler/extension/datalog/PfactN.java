/*
 * Represents a datalog fact made of a name and a list of string parameters, as a node of the Fact
 * nonterminal. It defines three synthesized attributes. factHead is computed by Pcapitalize from
 * the name, and params is the parameter list as given. pp is a document that places the name, the
 * text ": " and the shown parameter list side by side. The node never forwards. Prodleton rebuilds
 * a PfactN from a generic AST after checking the result type, the child count and the absence of
 * annotations, while Factory builds one directly from two positional children.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class  PfactN extends NFact {

	public static final int i_name = 0;
	public static final int i_params = 1;
	/**
	 * Both entries are null, so no child type name is recorded here for runtime type information.
	 */
	public static final String[] childTypes = { null, null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_factN;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Attribute tables shared by every PfactN and indexed by the Init keys;
	 * initProductionAttributeDefinitions fills synthesizedAttributes with this production's
	 * equations.
	 */
	public static final Lazy[] forwardInheritedAttributes =  new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes =  new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];;
	private Object child_name;
	private Object child_params;
	
	
	/**
	 * The origin argument is not stored; only the two children are kept, each possibly still lazy.
	 */
	public  PfactN(final NOriginInfo origin, final Object c_name, final Object c_params)
		{
		super();
		this.child_name = c_name;
		this.child_params = c_params;
		}
	
	public  PfactN(final Object c_name, final Object c_params)
	{
		this(null, c_name, c_params);
		}
	
	/**
	 * Forces the name child on first use and caches the forced string in the field, so later calls
	 * skip evaluation.
	 */
	public final StringCatter getChild_name() {
		final StringCatter undecorated = (StringCatter) Util.demand(child_name);
		this.child_name = undecorated;
		return undecorated;
	}
	
	
	public final ConsCell getChild_params() {
		final ConsCell undecorated = (ConsCell) Util.demand(child_params);
		this.child_params = undecorated;
		return undecorated;
	}
	
	

	
	/**
	 * Index 0 is the name and 1 the parameter list. Other indices give null, both here and in
	 * getChildLazy, which returns the stored value without forcing it.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_name: return getChild_name();
			case i_params: return getChild_params();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_name: return child_name;
			case i_params: return child_params;
			default: return null;
		}
	}
	
	

	
	public final int getNumberOfChildren() {
		return 2;
	}

	
	
	

	
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * hasForward returns false, and evalForward answers any call with an internal error, so this
	 * production has no forward.
	 */
	public final boolean hasForward() {
		return false;
	}

	
	
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:datalog:factN erroneously claimed to forward");
	}

	
	
	public Lazy getForwardInheritedAttributes(final int key) {
		return forwardInheritedAttributes[key];
	}

	
	
	

	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int local) {
		return occurs_local[local];
	}

	public String getName() { return "silver:compiler:extension:datalog:factN"; }

	
  
	/**
	 * Checks each child against its declared type by unification, forcing both children to do so:
	 * the name must unify with String and the parameters with [String]. A failed unification
	 * becomes an internal error, which the catch wraps with the child's name. On success the
	 * result is always Fact.
	 */
	public final TypeRep getType() {
		try {
	if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_name()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:datalog:factN'", e);
}
try {
	if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_params()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.TraceException("While constructing type of child 'params' of production 'silver:compiler:extension:datalog:factN'", e);
}
		return new BaseTypeRep("silver:compiler:extension:datalog:Fact");
	}

	  
	
	static void initProductionAttributeDefinitions() {
	// factHead is the result of Pcapitalize on the lazy name child, called with an origin context
	// built from the undecorated node.
	synthesizedAttributes[Init.silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcapitalize.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(silver.compiler.extension.datalog.PfactN.i_name));
			}
		};
	synthesizedAttributes[Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// params passes the parameter child through as is, with no per-element work.
				return context.childAsIs(silver.compiler.extension.datalog.PfactN.i_params);
			}
		};
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_datalog_Fact] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// pp nests two Pcat nodes. The first part is the name shown by the Show String
				// instance. The second joins the text ": " with the parameter list shown by the
				// Show instance for lists of strings. Each part sits in a thunk, so it is built
				// only when the document is demanded.
				return new silver.langutil.pp.Pcat(new Thunk<Object> (new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(silver.compiler.extension.datalog.PfactN.i_name)}, null);
					}
				}), new Thunk<Object> (new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Pcat (new Thunk<Object> (new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Ptext(new StringCatter(": "));
							}
						}), new Thunk<Object> (new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NodeFactory)new silver.langutil.pp.Isilver_langutil_pp_Show_List_a0(new silver.langutil.pp.Isilver_langutil_pp_Show_String()).getMember_pp()).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(silver.compiler.extension.datalog.PfactN.i_params)}, null);
							}
						}));
					}
				}));
			}
		};
	}

 public static final RTTIManager.Prodleton<PfactN> prodleton = new Prodleton();
 public static final class Prodleton extends RTTIManager.Prodleton<PfactN> {
	 /**
	  * reify accepts only a requested type that unifies with Fact, exactly two child ASTs and an
	  * empty annotation list; any mismatch throws a SilverError naming the production.
	  */
	 public  PfactN reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,final NAST[] annotationASTs) {
		 // Annotation names and their ASTs must come in matching pairs.
		 assert(annotationNames.length == annotationASTs.length);
		 
		 final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:datalog:Fact");
		 if(!TypeRep.unify(resultType, givenType)) {
			 throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:datalog:factN AST.");
		 }

		 if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:factN expected 2 child(ren), but got "+childASTs.length+".");
		 final String[] expectedAnnotationNames = new String[] {  };
		 if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			 throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:factN expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		 }

 		 Object c_name = null;
		 Object c_params = null;
		try {
			// Each child AST is reified against its declared type, String for the name and
			// [String] for the parameters. A failure is rethrown with the child's name, the child
			// count 2 and its index.
			c_name = Reflection.reify(_rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:factN", "name", 2, 0, e);
		}
		try {
			c_params = Reflection.reify(_rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:factN", "params", 2, 1, e);
		}
		 return new PfactN(c_name, c_params);
	}
   /**
    * Takes the children positionally, name then parameters; the annotations array is not read.
    */
   public final PfactN constructDirect(final Object[] children, final Object[] annotations) {
   		int _cI = 0;
         			final Object c_name = children[ _cI ];
         			_cI++;
         		final Object c_params = children[ _cI ];
         		_cI++;
         
   		_cI = 0;
   		return new PfactN(c_name, c_params);
   }
   public String getName() { return "silver:compiler:extension:datalog:factN"; }
   public final RTTIManager.Nonterminalton<NFact> getNonterminalton() { return NFact.nonterminalton; }
   /**
    * Signature string for this production: one Fact built from a String name and a [String]
    * parameter list.
    */
   public String getTypeUnparse() { return "top::Fact ::= name::String params::[String] "; }
   public final int getChildCount() { return 2; }
   /**
    * No annotations and two children, matching the checks in reify.
    */
   public final int getAnnoCount() { return 0; }
   public final String[] getOccursInh() { return occurs_inh; }
   public final String[] getChildTypes() { return childTypes; }
   public final Lazy[][] getChildInheritedAttributes() { return  childInheritedAttributes; }
 }
 
 public final RTTIManager.Prodleton<PfactN> getProdleton() { return prodleton; }

  public static final NodeFactory<NFact> factory = new Factory();

  public static final class Factory extends NodeFactory<NFact> {
  	public Factory() { super(); }
  
    /**
     * Builds the node from children[0] as name and children[1] as parameters; the origin context
     * and annotations are not used.
     */
    public final NFact invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfactN(children[0], children[1]);
    }
    
    @Override
	public final AppTypeRep getType() {
		// Type String -> [String] -> Fact.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:extension:datalog:Fact"));
	}
	
    @Override
    public final String toString() { return "silver:compiler:extension:datalog:factN"; }
  }

	





   
}
