/*
 * Builds a list of facts from a name string, a second string and a list whose element type has a
 * DatalogRepresentable instance. invoke decorates a node holding the three children so they can be
 * read lazily, then maps a lambda over the list child. For each element, the lambda builds a
 * PfactTwo from the name child, the top child and the element's ID, which the instance's
 * toDatalogID member produces. The instance is held in a field of both the node and Factory, so
 * the function can be passed around as a value with its instance already bound.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public final class  PdatalogFactsFromList extends FunctionNode {

	public static final int i_name = 0;
	public static final int i_top = 1;
	public static final int i_lst = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_datalogFactsFromList;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];;
	/**
	 * Each child starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * replaced by its forced value the first time its getter runs.
	 */
	private Object child_name;
	private Object child_top;
	private Object child_lst;
	
	/**
	 * Dictionary for the DatalogRepresentable constraint on the list's element type; the lambda in
	 * invoke reads it back through context.undecorate() to reach toDatalogID.
	 */
	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
	
	
	public  PdatalogFactsFromList(final CDatalogRepresentable datalogRepresentable, final Object c_name, final Object c_top, final Object c_lst)
		{
		super();
		this.child_name = c_name;
		this.child_top = c_top;
		this.child_lst = c_lst;
		this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
		}
	
	public final StringCatter getChild_name() {
		// Util.demand forces the child if it is still lazy; writing the result back into the field
		// means later calls return the cached value without forcing it again.
		final StringCatter undecorated = (StringCatter) Util.demand(child_name);
		this.child_name = undecorated;
		return undecorated;
	}
	
	
	public final StringCatter getChild_top() {
		final StringCatter undecorated = (StringCatter) Util.demand(child_top);
		this.child_top = undecorated;
		return undecorated;
	}
	
	
	public final ConsCell getChild_lst() {
		final ConsCell undecorated = (ConsCell) Util.demand(child_lst);
		this.child_lst = undecorated;
		return undecorated;
	}
	
	

	
	/**
	 * Gives the forced view of the children by index: 0 is name, 1 is top and 2 is lst. Any other
	 * index gives null rather than an exception, and the same holds for getChildLazy, which
	 * returns the stored value without forcing it.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_name: return getChild_name();
			case i_top: return getChild_top();
			case i_lst: return getChild_lst();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_name: return child_name;
			case i_top: return child_top;
			case i_lst: return child_lst;
			default: return null;
		}
	}
	
	

	
	public final int getNumberOfChildren() {
		return 3;
	}

	
	
	

	
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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

	public String getName() { return "silver:compiler:extension:datalog:datalogFactsFromList"; }

	
  /**
   * For an lst of [x, y] the result is [PfactTwo(name, top, id(x)), PfactTwo(name, top, id(y))],
   * and an empty list yields an empty list. The name and top children are handed to each fact
   * lazily, and each ID is computed only when its thunk is demanded.
   */
  public static final ConsCell invoke(final OriginContext originCtx, final CDatalogRepresentable datalogRepresentable, final Object c_name, final Object c_top, final Object c_lst) {
	try {
		final DecoratedNode context = new PdatalogFactsFromList(datalogRepresentable, c_name, c_top, c_lst).decorate(originCtx);
		
		return (ConsCell)((NodeFactory<ConsCell>)new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new NodeFactory<NFact>() {
					@Override
					public final NFact invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
						return new PfactTwo(context.childAsIsLazy(silver.compiler.extension.datalog.PdatalogFactsFromList.i_name), context.childAsIsLazy(silver.compiler.extension.datalog.PdatalogFactsFromList.i_top), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The ID thunk wraps the current element (lambda argument 0) in another
						// thunk, so the element itself is forced only if toDatalogID demands it.
						return ((NodeFactory)((PdatalogFactsFromList)context.undecorate()).d_silver_compiler_extension_datalog_DatalogRepresentable_a0.getMember_toDatalogID()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Util.demandIndex(lambdaArgs, 0);
					}
				})}, null);
					}
				}));
					}
				
					@Override
					public final TypeRep getType() {
						final TypeRep freshTypeVar_56884 = new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b56884")), new BaseTypeRep("silver:compiler:extension:datalog:Fact"));
					}
					
					@Override
					public final String toString() { return "lambda at silver:compiler:extension:datalog:IO.sv:8:14"; }
				}, context.childAsIsLazy(silver.compiler.extension.datalog.PdatalogFactsFromList.i_lst)}, null);
	} catch (final Throwable t) {
		// Any throwable raised while invoke runs is wrapped so the trace names this function;
		// failures inside thunks forced after invoke returns are not caught here.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:datalog:datalogFactsFromList", t);
	}
	}

  /**
   * Each call returns a new Factory carrying the given instance; the factory then takes the three
   * children positionally.
   */
  public static final NodeFactory<ConsCell> getFactory(final CDatalogRepresentable datalogRepresentable) { return new Factory(datalogRepresentable); }
  public static final class Factory extends NodeFactory<ConsCell> {
  	public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
  	public Factory(final CDatalogRepresentable datalogRepresentable) {
	super();
	this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable;
}
  
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are positional (0 name, 1 top, 2 lst); the annotations array is not read.
      return PdatalogFactsFromList.invoke(originCtx, d_silver_compiler_extension_datalog_DatalogRepresentable_a0, children[0], children[1], children[2]);
    }
    
    @Override
	public final AppTypeRep getType() {
		final VarTypeRep freshTypeVar_56884 = new VarTypeRep();
		// Type String -> String -> [a] -> [Fact], where a is a fresh type variable on each call,
		// so the element type can unify with whatever list is supplied.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_56884)), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")));
	}
	
    @Override
    public final String toString() { return "silver:compiler:extension:datalog:datalogFactsFromList"; }
  }

	
	}
